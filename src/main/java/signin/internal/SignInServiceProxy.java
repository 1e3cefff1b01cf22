/*
 * Client-side proxy for the sign-in service Binder: each method builds a Parcel, writes its
 * arguments in a fixed order and sends it under one code, 9, 12 or 7. The constructor binds the
 * proxy to a given IBinder under the ISignInService interface name.
 */
package signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

public final class SignInServiceProxy extends zaa {
    /**
     * Package-private; callers in this package supply the service IBinder.
     */
    SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    /**
     * Writes accountAccessor, sessionId and flag in that order under transaction code 9; the service
     * reads the same order.
     */
    public final void saveDefaultAccount(IAccountAccessor accountAccessor, int sessionId, boolean flag) throws RemoteException {
        Parcel parcel = this.zaa();
        zac.zad(parcel, accountAccessor);
        parcel.writeInt(sessionId);
        zac.zab(parcel, flag);
        this.zac(9, parcel);
    }

    /**
     * Writes the request and then the callbacks object under code 12; a response later delivered
     * to those callbacks with transaction 8 reaches onRequestResult.
     */
    public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = this.zaa();
        zac.zac(parcel, request);
        zac.zad(parcel, callbacks);
        this.zac(12, parcel);
    }

    /**
     * Sends only the session id, under transaction code 7.
     */
    public final void clearAccountFromSessionStore(int sessionId) throws RemoteException {
        Parcel parcel = this.zaa();
        parcel.writeInt(sessionId);
        this.zac(7, parcel);
    }
}
