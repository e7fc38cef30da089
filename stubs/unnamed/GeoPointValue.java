package unnamed;

/** Stand-in for Firestore's geo point value (Firestore is not served here; never made). */
public class GeoPointValue {
    public double getLatitude() {
        return 0.0;
    }

    public double getLongitude() {
        return 0.0;
    }
}
