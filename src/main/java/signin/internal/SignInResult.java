package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable result carrying a version, a result code and an optional Intent; getStatus() maps a result
 * code of 0 to Status.RESULT_SUCCESS and any other value to Status.RESULT_CANCELED.
 */
public final class SignInResult extends AbstractSafeParcelable implements Result {
    private int resultCode;
    private Intent data;

    /**
     * Defaults to version 2, result code 0 and no Intent, so getStatus() returns Status.RESULT_SUCCESS.
     */
    public SignInResult() {
        this(2, 0, null);
    }

    SignInResult(int version, int resultCode, Intent data) {
        this.version = version;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        return resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    final int version;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        SafeParcelWriter.writeInt(dest, 2, this.resultCode);
        SafeParcelWriter.writeParcelable(dest, 3, this.data, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
