package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import l2.l0_2;

/**
 * Parcelable pairing a version with a connection result; no Status mapping here.
 */
public final class ResolveAccountResponse extends m2.a_2 {
    final l0_2 connectionResult;

    ResolveAccountResponse(int version, l0_2 connectionResult) {
        super();
        this.version = version;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = m2.c_2.a(dest);
        m2.c_2.g(dest, 1, this.version);
        m2.c_2.j(dest, 2, this.connectionResult, flags, false);
        m2.c_2.b(dest, header);
    }

    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();
    final int version;
}
