/*
 * Reads a SignInResponse back from a parcel by field number until the object's recorded end, then
 * builds it through the package-private constructor.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a SignInResponse by field number, so fields may arrive in any order.
 */
public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // An absent field leaves connectionResult and resolveAccountResponse null and version 0;
        // callers of the getters must expect null.
        ConnectionResult connectionResult = null;
        zav resolveAccountResponse = null;
        int version = 0;
        while(parcel.dataPosition() < end) {
            // Each header carries a field number and the field's size, which readers use to read
            // or skip it.
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    // A repeated field number overwrites the earlier value, so the last one wins.
                    version = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    continue;
                }
                case 3: {
                    resolveAccountResponse = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    continue;
                }
                // Unknown field numbers are skipped so newer senders can add fields.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }

        // Throws if reading did not stop exactly at the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(version, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed SignInResponse array, as the raw Creator interface requires.
        return new SignInResponse[size];
    }
}
