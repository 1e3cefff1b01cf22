/*
 * Tests the sign-in parcelables by writing each one, reading it back through its CREATOR and
 * writing the copy again, so matching bytes show that no field was lost or reordered. One test
 * writes a SafeParcel header by hand with an unknown field id to show that the creator skips it.
 * Another checks which shared Status constant getStatus returns.
 */
package signin.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.accounts.Account;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parcel round trips and status rules of the sign-in parcelables. */
@RunWith(RobolectricTestRunner.class)
public class SignInParcelablesTest {

    /**
     * Flattens a parcelable to raw bytes so two objects can be compared by what they write; the
     * parcel is recycled because only the byte copy is kept.
     */
    private static byte[] marshall(Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /** Writes p, reads it back with creator and checks the copy writes the same bytes. */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T p, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Rewinds before reading, or the creator would start at the end of the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        // Comparing the marshalled bytes covers every written field without relying on the classes
        // having an equals method.
        assertArrayEquals(marshall(p), marshall(copy));
        return copy;
    }

    @Test
    public void parcelablesSurviveParcelRoundTrip() {
        SignInResult result = roundTrip(new SignInResult(3, 7, new Intent("act")), SignInResult.CREATOR);
        assertEquals(3, result.version);
        assertSame(Status.RESULT_CANCELED, result.getStatus());

        ScopesResult scopes = roundTrip(new ScopesResult(Arrays.asList("s1", "s2"), "code"), ScopesResult.CREATOR);
        assertSame(Status.RESULT_SUCCESS, scopes.getStatus());

        // Builds a zav through its CREATOR from a hand-written SafeParcel whose field 1 is the int
        // 1 and whose field 3 is a SIGN_IN_REQUIRED ConnectionResult, so the response below has a
        // nested object to round-trip.
        Parcel p = Parcel.obtain();
        // The returned position is what finishObjectHeader needs to write the object's total
        // length once all fields are in.
        int header = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeInt(p, 1, 1);
        SafeParcelWriter.writeParcelable(p, 3, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), 0, false);
        SafeParcelWriter.finishObjectHeader(p, header);
        p.setDataPosition(0);
        zav resolveAccountResponse = zav.CREATOR.createFromParcel(p);
        p.recycle();
        SignInResponse response = roundTrip(
                new SignInResponse(1, new ConnectionResult(ConnectionResult.NETWORK_ERROR), resolveAccountResponse), SignInResponse.CREATOR);
        assertEquals(ConnectionResult.NETWORK_ERROR, response.getConnectionResult().getErrorCode());
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, response.getResolveAccountResponse().zaa().getErrorCode());

        SignInRequest request = roundTrip(
                new SignInRequest(1, new zat(new Account("a@b.c", "com.google"), 4, null)),
                SignInRequest.CREATOR);
        assertEquals(1, request.version);
        assertNotNull(request.resolveAccountRequest);
    }

    @Test
    public void creatorSkipsUnknownFields() {
        Parcel p = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(p);
        // Field 99 sits between the known ids 1 and 2, so the creator must skip it and still read
        // field 2 after it.
        SafeParcelWriter.writeInt(p, 1, 5);
        SafeParcelWriter.writeString(p, 99, "unknown", false);
        SafeParcelWriter.writeInt(p, 2, 0);
        SafeParcelWriter.finishObjectHeader(p, header);
        p.setDataPosition(0);
        SignInResult result = SignInResult.CREATOR.createFromParcel(p);
        p.recycle();
        assertEquals(5, result.version);
        assertSame(Status.RESULT_SUCCESS, result.getStatus());
    }

    @Test
    public void statusFollowsResultCodeAndAuthCode() {
        assertSame(Status.RESULT_SUCCESS, new SignInResult().getStatus());
        // Result codes 1 and 7 give RESULT_CANCELED in these tests, while 0 gives RESULT_SUCCESS.
        assertSame(Status.RESULT_CANCELED, new SignInResult(2, 1, null).getStatus());
        // A ScopesResult with scopes but a null auth code is canceled, while an empty scope list
        // with a code succeeds, so the auth code decides the status.
        assertSame(Status.RESULT_CANCELED, new ScopesResult(Arrays.asList("s"), null).getStatus());
        assertSame(Status.RESULT_SUCCESS, new ScopesResult(Arrays.asList(), "code").getStatus());
    }
}
