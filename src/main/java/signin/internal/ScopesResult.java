package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds granted scopes and an optional auth code; a null auth code makes getStatus() return Status.RESULT_CANCELED.
 */
public final class ScopesResult extends AbstractSafeParcelable implements Result {
    private final List scopes;
    private final String authCode;

    public ScopesResult(List scopes, String authCode) {
        super();
        this.scopes = scopes;
        this.authCode = authCode;
    }

    @Override
    public final Status getStatus() {
        // The null test is on authCode alone; an empty scopes list still yields Status.RESULT_SUCCESS.
        return this.authCode == null ? Status.RESULT_CANCELED : Status.RESULT_SUCCESS;
    }

    public static final Parcelable.Creator<ScopesResult> CREATOR = new ScopesResultCreator();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeStringList(dest, 1, this.scopes, false);
        SafeParcelWriter.writeString(dest, 2, this.authCode, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
