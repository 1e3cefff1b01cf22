package signin.internal;

import android.os.IInterface;

/**
 * Receives the sign-in response delivered with callback transaction 8.
 */
public interface SignInCallbacks extends IInterface {
    void onRequestResult(SignInResponse response);
}
