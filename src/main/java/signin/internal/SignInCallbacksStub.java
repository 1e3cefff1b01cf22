package signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Binder stub for the sign-in callback interface; only onRequestResult is exposed to implementers.
 */
public abstract class SignInCallbacksStub extends t2.b_2 implements SignInCallbacks {
    public SignInCallbacksStub() {
        // This descriptor must match the one the remote side uses, or its calls will not reach
        // this stub.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only transaction 8 is delivered to the callback; the other known codes are read and ignored.
    @Override
    protected final boolean M(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 3: {
                // Values are read in the order the sender wrote them, account before result;
                // swapping the reads breaks decoding.
                i2.a_2 account = (i2.a_2) t2.c_2.a(data, i2.a_2.CREATOR);
                SignInResult result = (SignInResult) t2.c_2.a(data, SignInResult.CREATOR);
                t2.c_2.b(data);
                break;
            }
            // Codes 4 and 6 carry the same payload, a single Status.
            case 4: 
            case 6: {
                Status status = (Status) t2.c_2.a(data, Status.CREATOR);
                t2.c_2.b(data);
                break;
            }
            case 7: {
                Status status = (Status) t2.c_2.a(data, Status.CREATOR);
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) t2.c_2.a(data, GoogleSignInAccount.CREATOR);
                t2.c_2.b(data);
                break;
            }
            case 8: {
                SignInRequest request = (SignInRequest) t2.c_2.a(data, SignInRequest.CREATOR);
                t2.c_2.b(data);
                this.onRequestResult(request);
                break;
            }
            case 9: {
                ScopesResult scopesResult = (ScopesResult) t2.c_2.a(data, ScopesResult.CREATOR);
                t2.c_2.b(data);
                break;
            }
            // Returning false leaves an unknown transaction code unhandled.
            default: {
                return false;
            }
        }

        // Only handled codes write this reply marker.
        reply.writeNoException();
        return true;
    }
}
