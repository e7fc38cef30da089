package unnamed;

/** Stand-in for Firebase data transport's TransportRuntime (not served here): its uploader. */
public final class AppRuntime {
    public interface Uploader {
        void upload(Object transportContext, int attemptNumber);
    }

    private static final AppRuntime INSTANCE = new AppRuntime();

    public Uploader uploader = (transportContext, attemptNumber) -> {
    };

    public static AppRuntime getInstance() {
        return INSTANCE;
    }
}
