package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable request holding a version, an account and options; getters hand back the stored
 * references.
 */
public final class SignInRequest extends AbstractSafeParcelable {
    private final ConnectionResult account;
    private final zav options;

    SignInRequest(int version, ConnectionResult account, zav options) {
        super();
        this.version = version;
        this.account = account;
        this.options = options;
    }

    public final ConnectionResult getAccount() {
        return this.account;
    }

    public final zav getOptions() {
        return this.options;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        SafeParcelWriter.writeParcelable(dest, 2, this.account, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.options, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    final int version;
}
