package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Holds granted scopes and an optional auth code; a null auth code makes g() return Status.n.
 */
public final class ScopesResult extends m2.a_2 implements j2.j_2 {
    private final List scopes;
    private final String authCode;

    public ScopesResult(List scopes, String authCode) {
        super();
        this.scopes = scopes;
        this.authCode = authCode;
    }

    @Override
    public final Status g() {
        // The null test is on authCode alone; an empty scopes list still yields Status.j.
        return this.authCode == null ? Status.n : Status.j;
    }

    public static final Parcelable.Creator<ScopesResult> CREATOR = new ScopesResultCreator();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = m2.c_2.a(dest);
        m2.c_2.l(dest, 1, this.scopes, false);
        m2.c_2.k(dest, 2, this.authCode, false);
        m2.c_2.b(dest, header);
    }
}
