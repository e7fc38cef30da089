package unnamed;

/** Stand-in for Google Analytics measurement's logger (the SDK is not served here): its log channels by level. */
public final class MeasurementLogger {
    public LogChannel debug;
    public LogChannel verbose;
    public LogChannel info;
    public LogChannel warning;
    public LogChannel localWarning;
    public LogChannel serviceWarning;
    public LogChannel error;
    public LogChannel localError;
    public LogChannel serviceError;
}
