package unnamed;

/** Stand-in for Crashlytics' settings provider. */
public interface SettingsSource {
}
