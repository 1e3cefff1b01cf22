/*
 * A Parcelable saved state that carries the superclass state plus a map from string keys to
 * Bundles. writeToParcel writes the map size, then all keys as one array, then all Bundles as one
 * typed array. The private constructor reads these back in the same order and re-pairs them by
 * index, so the two sides must change together.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
 /**
  * The map is public and mutable. Callers add or read Bundles by key before the state is written.
  */
 public final SimpleArrayMap<String, Bundle> extendableStates;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.extendableStates = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel parcel,ClassLoader classLoader) {
        super(parcel,classLoader);
        // The size is read first because it determines the lengths of both arrays that follow.
        int size = parcel.readInt();
        String[] keys = new String[size];
        // This fills a preallocated array, so its length must equal the count that was written.
        parcel.readStringArray(keys);
        Bundle[] bundleList = new Bundle[size];
        // Bundles are read with Bundle.CREATOR, matching writeTypedArray on the write side.
        parcel.readTypedArray(bundleList, Bundle.CREATOR);
        this.extendableStates = new SimpleArrayMap<>(size);

        for (int j = 0; j < size; ++j) {
            // Key j is paired with Bundle j. For example, with size 2, keys[1] gets bundleList[1].
            this.extendableStates.put(keys[j], bundleList[j]);
        }

    }
    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.extendableStates + "}";
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        int N = this.extendableStates.size();
        dest.writeInt(N);
        String[] keys = new String[N];
        Bundle[] states = new Bundle[N];

        // keyAt and valueAt share the same index, so keys[i] and states[i] always belong together.
        for(int i = 0; i < N; ++i) {
            keys[i] = this.extendableStates.keyAt(i);
            states[i] = this.extendableStates.valueAt(i);
        }

        dest.writeStringArray(keys);
        // Flags are 0, so the outer flags are not passed on to each Bundle.
        dest.writeTypedArray(states, 0);
    }
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            // A null class loader leaves class resolution to the parent's default.
            return new ExtendableSavedState(in,null);
        }

        @Override
                public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

}
