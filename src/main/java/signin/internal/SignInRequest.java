package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import l2.n0_2;

/**
 * Parcelable request holding a version, an account and options; getters hand back the stored
 * references.
 */
public final class SignInRequest extends m2.a_2 {
    private final i2.a_2 account;
    private final n0_2 options;

    SignInRequest(int version, i2.a_2 account, n0_2 options) {
        super();
        this.version = version;
        this.account = account;
        this.options = options;
    }

    public final i2.a_2 getAccount() {
        return this.account;
    }

    public final n0_2 getOptions() {
        return this.options;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = m2.c_2.a(dest);
        m2.c_2.g(dest, 1, this.version);
        m2.c_2.j(dest, 2, this.account, flags, false);
        m2.c_2.j(dest, 3, this.options, flags, false);
        m2.c_2.b(dest, header);
    }

    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    final int version;
}
