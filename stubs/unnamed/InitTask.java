package unnamed;

/** Stand-in for Google Mobile Ads' initialization task for an executor (the SDK is not served here); both kinds run the same initialization. */
public final class InitTask implements Runnable {
    private final MobileAdsManager manager;
    private final int kind;

    public InitTask(MobileAdsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initOnCallingThread();
    }
}
