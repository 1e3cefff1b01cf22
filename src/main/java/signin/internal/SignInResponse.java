/*
 * Holds a version, a connection result and a resolve-account response as a parcelable.
 * writeToParcel writes them as numbered fields 1 to 3 inside an object header, and CREATOR is the
 * SignInResponseCreator that reads them back by number.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable response holding a version, a connection result and a resolve-account response; getters
 * hand back the stored references.
 */
public final class SignInResponse extends AbstractSafeParcelable {
    private final ConnectionResult connectionResult;
    private final zav resolveAccountResponse;

    /**
     * Package-private; SignInResponseCreator builds instances from parcel fields.
     */
    SignInResponse(int version, ConnectionResult connectionResult, zav resolveAccountResponse) {
        super();
        this.version = version;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final zav getResolveAccountResponse() {
        return this.resolveAccountResponse;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header records where the object starts; finishObjectHeader then fills in its length
        // so readers know where it ends.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        // With writeNull false, a null field is left out, and the reader then leaves it null.
        SafeParcelWriter.writeParcelable(dest, 2, this.connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.resolveAccountResponse, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    /**
     * Assigned only in the constructor; its place after CREATOR does not affect parceling.
     */
    final int version;
}
