/*
 * Holds one shared NamedMarker labelled RESUME_TOKEN, created once when the class loads.
 */
package unnamed;

public abstract class ResumeTokenHolder {
    public static final NamedMarker resumeToken = new NamedMarker("RESUME_TOKEN", 28);
}
