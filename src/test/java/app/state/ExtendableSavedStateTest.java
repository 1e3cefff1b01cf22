/*
 * Checks that named bundles stored in ExtendableSavedState come back intact after writing to a
 * Parcel and reading through CREATOR.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void namedBundlesSurviveParcelRoundTrip() {
        // EMPTY_STATE is the superstate, so only the extra bundles matter.
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle first = new Bundle();
        first.putInt("x", 1);
        Bundle second = new Bundle();
        second.putString("y", "two");
        state.extendableStates.put("first", first);
        state.extendableStates.put("second", second);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel must be rewound to 0 before reading, or CREATOR would start past the written
        // data.
        parcel.setDataPosition(0);
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Both keys must survive along with each bundle's own value.
        assertEquals(2, copy.extendableStates.size());
        assertEquals(1, copy.extendableStates.get("first").getInt("x"));
        assertEquals("two", copy.extendableStates.get("second").getString("y"));
    }
}
