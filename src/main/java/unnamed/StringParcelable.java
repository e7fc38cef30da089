/*
 * Parcelable holding one string; it compares and hashes by that string and writes it as field 1
 * inside a header. CREATOR is a CredentialInfoCreator built with 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new CredentialInfoCreator(20);

    public final String value;

    public StringParcelable(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringParcelable)) {
            return false;
        }
        return ObjectHelper.equal(this.value, ((StringParcelable) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array keeps the result consistent with equals and also copes with
        // a null value.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader must receive the position that beginHeader returned, and only after all
        // fields are written.
        int headerPosition = SubwayUtils.beginHeader(20293, parcel);
        SubwayUtils.writeString(parcel, 1, this.value, false);
        SubwayUtils.finishHeader(headerPosition, parcel);
    }
}
