package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Parcelable result carrying a version, a result code and an optional Intent; g() maps a result
 * code of 0 to Status.j and any other value to Status.n.
 */
public final class SignInResult extends m2.a_2 implements j2.j_2 {
    private int resultCode;
    private Intent data;

    /**
     * Defaults to version 2, result code 0 and no Intent, so g() returns Status.j.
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
    public final Status g() {
        return resultCode == 0 ? Status.j : Status.n;
    }

    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    final int version;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = m2.c_2.a(dest);
        m2.c_2.g(dest, 1, this.version);
        m2.c_2.g(dest, 2, this.resultCode);
        m2.c_2.j(dest, 3, this.data, flags, false);
        m2.c_2.b(dest, header);
    }
}
