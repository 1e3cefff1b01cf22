/*
 * Reads a SignInRequest back from a safe-parcel. validateObjectHeader returns the end offset, the
 * loop reads each field header and dispatches on its id, and ensureAtEnd checks the final position
 * before the object is built. Field 1 is the int version and field 2 the nested request.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a SignInRequest by field number, so field order in the parcel does not matter.
 */
public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // An absent field leaves version 0 and resolveAccountRequest null.
        int version = 0;
        zat resolveAccountRequest = null;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    // The nested object is parsed with its own type's CREATOR, within the size
                    // given by this field's header.
                    resolveAccountRequest = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                    break;
                }
                default: {
                    // Skipping by the size in the header keeps the reader aligned when a sender
                    // writes field ids this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Throws if the position after the loop is not exactly the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInRequest(version, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
