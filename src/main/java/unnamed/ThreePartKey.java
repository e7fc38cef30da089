/*
 * Immutable key made of an int code and two shorts. equals compares all three fields and hashCode
 * hashes the same three, so equal keys hash alike. writeToParcel opens an object header, writes
 * each field under its own id (1, 2, 3) with a declared size of 4 bytes, and then closes the
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ThreePartKey extends AbstractParcelable {

    public static final Parcelable.Creator<ThreePartKey> CREATOR = new ParcelCreator(7);
    public final int code;
    public final short major;
    public final short minor;

    public ThreePartKey(int code, short major, short minor) {
        this.code = code;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ThreePartKey)) {
            return false;
        }
        ThreePartKey threePartKey = (ThreePartKey) obj;
        return this.code == threePartKey.code && this.major == threePartKey.major && this.minor == threePartKey.minor;
    }

    @Override
    public final int hashCode() {
        // Boxes the three fields in equals' order, so two keys that are equal always produce the
        // same hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), Short.valueOf(this.major), Short.valueOf(this.minor)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int writeObjectHeaderStart = SubwayUtils.writeObjectHeaderStart(20293, parcel);
        SubwayUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SubwayUtils.writeHeader(parcel, 2, 4);
        // Each short is widened to int and fills the full 4-byte slot declared in the header
        // before it.
        parcel.writeInt(this.major);
        SubwayUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.minor);
        // Closes the object using the start position returned when it was opened.
        SubwayUtils.writeObjectHeaderEnd(writeObjectHeaderStart, parcel);
    }
}
