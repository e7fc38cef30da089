/*
 * Immutable record of a named range with two bounds, a percent and a count, compared and hashed by
 * all five fields.
 */
package unnamed;

import java.util.Arrays;

public final class MetricRange {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public MetricRange(String str, double d, double d2, double d3, int i) {
        this.name = str;
        this.minBound = d;
        this.maxBound = d2;
        this.percent = d3;
        this.count = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricRange)) {
            return false;
        }
        MetricRange metricRange = (MetricRange) obj;
        // Bounds use ==, so a NaN bound never matches and 0.0 equals -0.0. Percent uses
        // Double.compare, under which NaN matches NaN and 0.0 differs from -0.0.
        if (Preconditions.equal(this.name, metricRange.name) && this.maxBound == metricRange.maxBound && this.minBound == metricRange.minBound && this.count == metricRange.count && Double.compare(this.percent, metricRange.percent) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Double valueOf = Double.valueOf(this.maxBound);
        Double valueOf2 = Double.valueOf(this.minBound);
        Double valueOf3 = Double.valueOf(this.percent);
        Integer valueOf4 = Integer.valueOf(this.count);
        return Arrays.hashCode(new Object[]{this.name, valueOf, valueOf2, valueOf3, valueOf4});
    }

    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this);
        // ToStringHelper.add takes the value first and its label second.
        helper.add(this.name, "name");
        helper.add(this.minBound, "minBound");
        helper.add(this.maxBound, "maxBound");
        helper.add(this.percent, "percent");
        helper.add(this.count, "count");
        return helper.toString();
    }
}
