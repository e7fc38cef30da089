package unnamed;

/**
 * Stand-in for Google Analytics measurement's service (the SDK is not served here): only what the
 * app's merged listener reads. The stand-in has no measurement, so it never makes one.
 */
public final class MeasurementService {
    public MeasurementLogger logger;

    /** Fails when a measurement component is used before it is set up. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
