package unnamed;

import java.util.Collections;

/**
 * Stand-in for a Firestore document value (Firestore is not served here): only the getters of the
 * index encoder in AppHelpers. The in-memory Firestore stand-in keeps plain Java values, so none is
 * ever made; the getters answer "null value".
 */
public class Bound2 {
    /** The kind of value, as the index encoder reads it. */
    public int getValueTypeCase() {
        return 0;
    }

    public boolean getBooleanValue() {
        return false;
    }

    public long getIntegerValue() {
        return 0L;
    }

    public double getDoubleValue() {
        return 0.0;
    }

    public TimestampValue getTimestampValue() {
        return null;
    }

    public String getStringValue() {
        return "";
    }

    public ByteString getBytesValue() {
        return null;
    }

    public String getReferenceValue() {
        return "";
    }

    public GeoPointValue getGeoPointValue() {
        return null;
    }

    public ArrayValue getArrayValue() {
        return null;
    }

    public MapValue getMapValue() {
        return null;
    }
}
