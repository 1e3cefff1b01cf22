/*
 * Rebuilds a SignInResult from a safe-parcel: fields 1, 2 and 3 carry the version, the result code
 * and an optional Intent, matching the ids SignInResult.writeToParcel writes. Missing fields keep
 * their starting values of version 0, result code 0 and no Intent, and a result code of 0 makes
 * getStatus report success.
 */
package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int resultCode = 0;
        Intent data = null;
        int version = 0;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    version = SafeParcelReader.readInt(parcel, header);
                    // Continue acts like break here because nothing follows the switch in the loop
                    // body, so the while test runs next either way.
                    continue;
                }
                case 2: {
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    // When the sender had no Intent, no field 3 arrives and data stays null.
                    data = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    continue;
                }
                // Unknown field numbers go to skipUnknownField so reading can continue with the next field.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }

        // Throws if the read position is not exactly the end offset taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResult(version, resultCode, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResult[size];
    }
}
