/*
 * Saved view state that adds one boolean flag after the state kept by SavedStateBase. The flag is
 * written as an int, 1 for true and 0 for false, and is read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlaggedSavedState extends SavedStateBase {
    public static final Parcelable.Creator<FlaggedSavedState> CREATOR = new SavedStateCreator(6);
    public boolean selected;

    public FlaggedSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            FlaggedSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 reads back as false.
        this.selected = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public FlaggedSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
