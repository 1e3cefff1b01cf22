package signin.internal;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

/**
 * Binder stub for the sign-in callback interface; only onRequestResult is exposed to implementers.
 */
public abstract class SignInCallbacksStub extends zab implements SignInCallbacks {
    public SignInCallbacksStub() {
        // This descriptor must match the one the remote side uses, or its calls will not reach
        // this stub.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only transaction 8 is delivered to the callback; the other known codes are read and ignored.
    @Override
    protected final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
            case 3: {
                // Values are read in the order the sender wrote them, connection result before sign-in
                // result; swapping the reads breaks decoding.
                ConnectionResult connectionResult = zac.zaa(data, ConnectionResult.CREATOR);
                SignInResult result = zac.zaa(data, SignInResult.CREATOR);
                enforceNoDataAvail(data);
                break;
            }
            // Codes 4 and 6 carry the same payload, a single Status.
            case 4: 
            case 6: {
                Status status = zac.zaa(data, Status.CREATOR);
                enforceNoDataAvail(data);
                break;
            }
            case 7: {
                Status status = zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount signInAccount = zac.zaa(data, GoogleSignInAccount.CREATOR);
                enforceNoDataAvail(data);
                break;
            }
            case 8: {
                SignInResponse response = zac.zaa(data, SignInResponse.CREATOR);
                enforceNoDataAvail(data);
                this.onRequestResult(response);
                break;
            }
            case 9: {
                ScopesResult scopesResult = zac.zaa(data, ScopesResult.CREATOR);
                enforceNoDataAvail(data);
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

    // The served base module has no parcel helper for this check, so it is written with Parcel.
    private static void enforceNoDataAvail(Parcel data) {
        int remaining = data.dataAvail();
        if(remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
