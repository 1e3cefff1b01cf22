package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import l2.l0_2;

/**
 * Rebuilds a ResolveAccountResponse by field number, so field order in the parcel does not matter.
 */
public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = m2.b_2.r(parcel);
        // An absent field leaves version 0 and connectionResult null.
        int version = 0;
        l0_2 connectionResult = null;
        while(parcel.dataPosition() < end) {
            int header = m2.b_2.l(parcel);
            switch(m2.b_2.i(header)) {
                case 1: {
                    version = m2.b_2.n(parcel, header);
                    break;
                }
                case 2: {
                    connectionResult = m2.b_2.c(parcel, header, l0_2.CREATOR);
                    break;
                }
                // Unknown field numbers are skipped so newer senders can add fields.
                default: {
                    m2.b_2.q(parcel, header);
                    break;
                }
            }
        }

        m2.b_2.h(parcel, end);
        return new ResolveAccountResponse(version, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
