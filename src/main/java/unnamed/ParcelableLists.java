/*
 * Holds two lists and writes them to a Parcel as fields 1 and 2, inside a header that SubwayUtils
 * opens and closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableLists extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableLists> CREATOR = new ParcelCreator(10);
    public final List primaryList;
    public final List secondaryList;

    public ParcelableLists(ArrayList arrayList, ArrayList arrayList2) {
        // Null arguments become new empty lists, so writeToParcel never writes a null field.
        arrayList = arrayList == null ? new ArrayList() : arrayList;
        arrayList2 = arrayList2 == null ? new ArrayList() : arrayList2;
        this.primaryList = arrayList;
        this.secondaryList = arrayList2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The value returned here must be passed to writeObjectHeaderEnd after both lists are
        // written, so that the header closes around them.
        int n2 = SubwayUtils.writeObjectHeaderStart(20293, parcel);
        SubwayUtils.writeParcelableList(parcel, 1, this.primaryList, false);
        SubwayUtils.writeParcelableList(parcel, 2, this.secondaryList, false);
        SubwayUtils.writeObjectHeaderEnd(n2, parcel);
    }
}
