/*
 * Runtime exception whose message appends the parcel's current data position and total data size.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelReadException extends RuntimeException {

    public ParcelReadException(String message, Parcel in) {
        super(String.format("%s Parcel: pos=%s size=%s", message, in.dataPosition(), in.dataSize()));
    }
}
