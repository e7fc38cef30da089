/*
 * Saved view state that carries one extra Parcelable after the parent's fields. Writing and
 * reading must follow the same order, with the parent's fields first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends SavedStateBase {
   public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new SavedStateCreator(9);
   public Parcelable parcelableState;

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeParcelable(this.parcelableState, 0);
   }

   public ParcelableSavedState(Parcelable superState) {
      super(superState);
   }

   public ParcelableSavedState(Parcel source, ClassLoader classLoader) {
      super(source, classLoader);
      // A null loader falls back to the one that loaded StateHolder, so the nested Parcelable can
      // still be resolved.
      if (classLoader == null) {
         classLoader = StateHolder.class.getClassLoader();
      }

      this.parcelableState = source.readParcelable(classLoader);

   }
}
