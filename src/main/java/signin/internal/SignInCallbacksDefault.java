/*
 * No-op callback: a response delivered with transaction 8 is accepted and dropped.
 */
package signin.internal;

public class SignInCallbacksDefault extends SignInCallbacksStub {
    @Override
    public void onRequestResult(SignInResponse response) {
    }
}
