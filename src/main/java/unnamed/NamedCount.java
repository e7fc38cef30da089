/*
 * Parcelable pair of a name and a count, written as a string followed by an int. The CREATOR
 * reading them back has to consume the fields in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCount implements Parcelable {

    public String name;
    public int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public static final Parcelable.Creator<NamedCount> CREATOR = new NamedCountCreator(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeInt(this.count);
    }

    public NamedCount() {
    }
}
