package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a SignInResult by field number, so fields may arrive in any order.
 */
public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = m2.b_2.r(parcel);
        // A field missing from the parcel keeps its default here: version 0, result code 0, no
        // Intent.
        int resultCode = 0;
        Intent data = null;
        int version = 0;
        while(parcel.dataPosition() < end) {
            int header = m2.b_2.l(parcel);
            switch(m2.b_2.i(header)) {
                case 1: {
                    version = m2.b_2.n(parcel, header);
                    continue;
                }
                case 2: {
                    resultCode = m2.b_2.n(parcel, header);
                    continue;
                }
                case 3: {
                    data = m2.b_2.c(parcel, header, Intent.CREATOR);
                    continue;
                }
                // Unknown field numbers go to q so reading can continue with the next field.
                default: {
                    m2.b_2.q(parcel, header);
                    continue;
                }
            }
        }

        m2.b_2.h(parcel, end);
        return new SignInResult(version, resultCode, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResult[size];
    }
}
