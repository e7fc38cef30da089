/*
 * Wraps one boolean as a Parcelable value object. Two instances are equal and hash alike exactly
 * when their flags match, and writeToParcel stores the flag as an int inside a SubwayUtils object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(19);
    public final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.enabled == ((BooleanParcelable) obj).enabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int writeObjectHeaderStart = SubwayUtils.writeObjectHeaderStart(20293, parcel);
        SubwayUtils.writeHeader(parcel, 1, 4);
        // true is written as 1 and false as 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        // The end call needs the position returned by writeObjectHeaderStart, so these two calls
        // must surround every field write.
        SubwayUtils.writeObjectHeaderEnd(writeObjectHeaderStart, parcel);
    }
}
