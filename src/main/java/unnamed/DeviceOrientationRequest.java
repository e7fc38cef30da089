/*
 * An immutable parcelable request made of a sampling period in microseconds and a velocity flag.
 * equals, hashCode and toString all depend on both fields, so two requests with the same values
 * count as equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DeviceOrientationRequest extends AbstractParcelable {
    public final long samplingPeriodMicros;
    public final boolean withVelocity;

    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new ParcelableCreator(23);

    public DeviceOrientationRequest(long samplingPeriodMicros, boolean withVelocity) {
        this.samplingPeriodMicros = samplingPeriodMicros;
        this.withVelocity = withVelocity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceOrientationRequest)) {
            return false;
        }
        DeviceOrientationRequest other = (DeviceOrientationRequest) obj;
        return this.samplingPeriodMicros == other.samplingPeriodMicros && this.withVelocity == other.withVelocity;
    }

    public final int hashCode() {
        // Both fields are boxed into an array, so equal requests always hash alike.
        return Arrays.hashCode(new Object[]{this.samplingPeriodMicros, this.withVelocity});
    }

    public final String toString() {
        long j = this.samplingPeriodMicros;
        int length = String.valueOf(j).length();
        // The suffix is added only when withVelocity is true; otherwise it is empty.
        String velocity = true != this.withVelocity ? "" : ", withVelocity";
        // 46 is the length of the literal "DeviceOrientationRequest[samplingPeriodMicros=". The
        // total only sizes the builder and does not change the output.
        length += 46;
        StringBuilder sb = new StringBuilder(StringJoiner.sumLength(length, 1, velocity));
        sb.append("DeviceOrientationRequest[samplingPeriodMicros=");
        // For example, 20000 with velocity gives
        // "DeviceOrientationRequest[samplingPeriodMicros=20000, withVelocity]".
        sb.append(j);
        sb.append(velocity);
        sb.append("]");
        return sb.toString();
    }

    public final void writeToParcel(Parcel out, int i) {
        int p1 = SubwayUtils.writeObjectHeaderStart(20293, out);
        // The period is written under tag 2, and the boolean is written as an int 1 or 0 under tag
        // 6.
        SubwayUtils.writeHeader(out, 2, 8);
        out.writeLong(this.samplingPeriodMicros);
        SubwayUtils.writeHeader(out, 6, 4);
        out.writeInt(this.withVelocity ? 1 : 0);
        SubwayUtils.writeObjectHeaderEnd(p1, out);
    }
}
