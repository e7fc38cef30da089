package unnamed;

/** Stand-in for the Naver Maps SDK's camera update cancel callback (the SDK is not served here). */
public interface CancelCallback {
    void onCancel();
}
