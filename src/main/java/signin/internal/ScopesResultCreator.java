package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Rebuilds a ScopesResult by field number, so fields may arrive in any order.
 */
public final class ScopesResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = m2.b_2.r(parcel);
        // If field 2 is absent, authCode stays null and g() on the result returns Status.n.
        String authCode = null;
        ArrayList<String> scopes = null;
        while(parcel.dataPosition() < end) {
            int header = m2.b_2.l(parcel);
            switch(m2.b_2.i(header)) {
                case 1: {
                    scopes = m2.b_2.e(parcel, header);
                    break;
                }
                case 2: {
                    authCode = m2.b_2.d(parcel, header);
                    break;
                }
                // Unknown field numbers are skipped via q so newer senders can add fields.
                default: {
                    m2.b_2.q(parcel, header);
                    break;
                }
            }
        }

        m2.b_2.h(parcel, end);
        return new ScopesResult(scopes, authCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScopesResult[size];
    }
}
