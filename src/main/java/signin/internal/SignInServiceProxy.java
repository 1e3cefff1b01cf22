package signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends t2.a_2 {
    SignInServiceProxy(IBinder binder) {
        // This descriptor must match the remote service's descriptor.
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    /**
     * Writes remote, id and flag in that order under transaction code 9; the service reads the
     * same order.
     */
    public final void start(l2.j_2 remote, int id, boolean flag) throws RemoteException {
        Parcel parcel = this.c();
        t2.c_2.e(parcel, remote);
        parcel.writeInt(id);
        t2.c_2.c(parcel, flag);
        this.d(9, parcel);
    }

    /**
     * Sends the request and then the callback binder under transaction code 12.
     */
    public final void resolveAccount(ResolveAccountResponse request, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = this.c();
        t2.c_2.d(parcel, request);
        t2.c_2.e(parcel, callbacks);
        this.d(12, parcel);
    }

    /**
     * Sends only the id, under transaction code 7.
     */
    public final void revoke(int id) throws RemoteException {
        Parcel parcel = this.c();
        parcel.writeInt(id);
        this.d(7, parcel);
    }
}
