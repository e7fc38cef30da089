/*
 * Converts a duration value to and from an ISO-8601 duration string such as PT1H30M. serialize
 * splits the absolute raw value into hours, minutes, seconds and nanoseconds and writes only the
 * needed parts after an optional leading minus sign. deserialize hands the string to
 * DurationParser and wraps any parse failure.
 */
package unnamed;

public final class DurationSerializer implements ValueSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKinds.STRING);

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
        long j = ((DurationValue) value).rawValue;
        int i = DurationValue.INIT_MARKER;
        StringBuilder sb = new StringBuilder();
        if (j < 0) {
            sb.append('-');
        }
        sb.append("PT");
        long absolute;
        if (j < 0) {
            // Negates only the magnitude bits and keeps the lowest bit: raw -5 (magnitude -3, low
            // bit 1) becomes 7 (magnitude 3, low bit 1).
            absolute = (-(j >> 1) << 1) + (((int) j) & 1);
            int i2 = DurationDefaults.INIT_MARKER;
        } else {
            absolute = j;
        }
        long hours = DurationValue.toLong(absolute, DurationUnit.HOURS);
        int minutes = !DurationValue.isInfinite(absolute) ? (int) (DurationValue.toLong(absolute, DurationUnit.MINUTES) % 60L) : 0;
        int seconds = !DurationValue.isInfinite(absolute) ? (int) (DurationValue.toLong(absolute, DurationUnit.SECONDS) % 60L) : 0;
        int nanos = DurationValue.nanosecondsComponent(absolute);
        // Infinite durations are written with a fixed hour count of 9999999999999.
        if (DurationValue.isInfinite(j)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0;
        boolean hasSeconds = (seconds == 0 && nanos == 0) ? false : true;
        // Zero minutes are still written between hours and seconds: 1 h 0 m 5 s gives PT1H0M5S.
        boolean hasMinutes = (minutes == 0 && (!hasSeconds || !hasHours)) ? false : true;
        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes) {
            sb.append(minutes);
            sb.append('M');
        }
        // With no hours and no minutes the seconds part is written anyway, so a zero duration
        // still gets a component.
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            DurationValue.appendFractional(sb, seconds, nanos, 9, "S", true);
        }
        encoder.encodeString(sb.toString());
    }

    @Override
    public final Object deserialize(TypedValueReader decoder) {
        int i = DurationValue.INIT_MARKER;
        String str = decoder.readString();
        long raw;
        try {
            raw = DurationParser.parseIsoString(str);
        } catch (IllegalArgumentException e) {
            // Keeps the parser's exception as the cause and quotes the rejected input.
            throw new IllegalArgumentException(Strings.concat("Invalid ISO duration string format: '", str, "'."), e);
        }
        return new DurationValue(raw);
    }

    @Override
    public final RequestInfo getDescriptor() {
        return DESCRIPTOR;
    }
}
