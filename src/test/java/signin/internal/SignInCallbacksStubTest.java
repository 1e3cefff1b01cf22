/*
 * Checks that a Binder transaction with code 8, carrying a sign-in response parcel, reaches
 * onRequestResult of the default callbacks with the response's version and error code intact.
 */
package signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Binder dispatch of the sign-in callbacks. */
@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksStubTest {

    @Test
    public void transactionEightReachesOnRequestResult() throws Exception {
        List<SignInResponse> received = new ArrayList<>();
        SignInCallbacksDefault callbacks = new SignInCallbacksDefault() {
            @Override
            public void onRequestResult(SignInResponse request) {
                received.add(request);
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        // The 1 is the non-null marker that precedes the parcelable argument in this layout.
        data.writeInt(1);
        new SignInResponse(4, new ConnectionResult(ConnectionResult.TIMEOUT), null).writeToParcel(data, 0);
        // Rewinds so onTransact reads from the interface token onward; left at the end, it would
        // find no data to read.
        data.setDataPosition(0);

        assertTrue(callbacks.onTransact(8, data, reply, 0));
        assertEquals(1, received.size());
        assertEquals(4, received.get(0).version);
        assertEquals(ConnectionResult.TIMEOUT, received.get(0).getConnectionResult().getErrorCode());
        data.recycle();
        reply.recycle();
    }
}
