/*
 * Carries a version number and a resolve-account request across a Binder as a safe-parcel object;
 * writeToParcel writes them as fields 1 and 2, which SignInRequestCreator reads back by those
 * numbers.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable pairing a version with a resolve-account request; no Status mapping here.
 */
public final class SignInRequest extends AbstractSafeParcelable {
    final zat resolveAccountRequest;

    /**
     * Package-private, so instances come from this package or from CREATOR during unparcelling.
     */
    SignInRequest(int version, zat resolveAccountRequest) {
        super();
        this.version = version;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        // With writeNull set to false, a null request writes no field at all, and the creator then
        // leaves it null.
        SafeParcelWriter.writeParcelable(dest, 2, this.resolveAccountRequest, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    final int version;
}
