/*
 * List item that holds one hour value. Equality and hashing use only the hour, and toString prints
 * HourLabelItem(hour=N).
 */
package unnamed;

public final class HourLabelItem extends ListItem {
    public final int hour;

    public HourLabelItem(int i) {
        this.hour = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(obj instanceof HourLabelItem)) {
            return false;
        }
        HourLabelItem hourLabelItem = (HourLabelItem) obj;
        return this.hour == hourLabelItem.hour;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.hour);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.finish(new StringBuilder("HourLabelItem(hour="), this.hour, ')');
    }
}
