/*
 * Parcelable holder for one PendingIntent, written as field 1 inside an object header that
 * writeToParcel opens before the field and closes after it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentHolder extends AbstractParcelable {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new IndexedCreator(11);
    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        Assertions.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be handed to writeObjectHeaderEnd once every field is
        // written.
        int headerStart = SubwayUtils.writeObjectHeaderStart(20293, parcel);
        SubwayUtils.writeParcelable(parcel, 1, this.pendingIntent, flags, false);
        SubwayUtils.writeObjectHeaderEnd(headerStart, parcel);
    }
}
