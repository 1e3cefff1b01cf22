package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import l2.n0_2;

/**
 * Rebuilds a SignInRequest by field number, so fields may arrive in any order.
 */
public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = m2.b_2.r(parcel);
        // An absent field leaves account and options null and version 0; callers of the getters
        // must expect null.
        i2.a_2 account = null;
        n0_2 options = null;
        int version = 0;
        while(parcel.dataPosition() < end) {
            int header = m2.b_2.l(parcel);
            switch(m2.b_2.i(header)) {
                case 1: {
                    version = m2.b_2.n(parcel, header);
                    continue;
                }
                case 2: {
                    account = m2.b_2.c(parcel, header, i2.a_2.CREATOR);
                    continue;
                }
                case 3: {
                    options = m2.b_2.c(parcel, header, n0_2.CREATOR);
                    continue;
                }
                // Unknown field numbers are skipped so newer senders can add fields.
                default: {
                    m2.b_2.q(parcel, header);
                    continue;
                }
            }
        }

        m2.b_2.h(parcel, end);
        return new SignInRequest(version, account, options);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
