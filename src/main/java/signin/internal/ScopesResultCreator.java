/*
 * Rebuilds a ScopesResult from a safe-parcel. It reads the object header to find where the object
 * ends, then loops over the field headers, taking field 1 as the scope list and field 2 as the
 * auth code. These ids must match the ones ScopesResult.writeToParcel writes.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopesResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 2 is absent, authCode stays null and getStatus() on the result returns Status.RESULT_CANCELED.
        String authCode = null;
        ArrayList<String> scopes = null;
        // Dispatches on each field header, so fields may arrive in any order; a repeated field id
        // overwrites the earlier value.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    scopes = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case 2: {
                    authCode = SafeParcelReader.createString(parcel, header);
                    break;
                }
                // Unknown field numbers are skipped via skipUnknownField so newer senders can add fields.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Throws if reading stopped anywhere but the end offset instead of returning a half-read
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ScopesResult(scopes, authCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScopesResult[size];
    }
}
