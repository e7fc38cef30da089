package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Stand-in for Google Mobile Ads' initialization manager (the SDK is not served here). Its
 * fields are driven by IntroActivity; initialization completes at once, with no ad network, and
 * the queued listeners are told.
 */
public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public AdSettingsClient settings;
    public FullScreenAdCallback interstitialCallback;
    public FullScreenAdCallback rewardedCallback;
    public FullScreenAdCallback appOpenCallback;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public void initialize(Context context) throws RemoteException {
        if (settings == null) {
            settings = new AdSettingsClient();
        }
    }

    public void initOnCallingThread() {
        AdSettingsClient client = settings;
        if (client != null) {
            client.initialize();
        }
    }

    /** Marks initialization done (InitCallback calls it) and tells the queued listeners. */
    public void onInitialized() {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        flushListeners();
    }

    public void flushListeners() {
        ArrayList<InitListener> pending;
        synchronized (lock) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitListener listener : pending) {
            listener.onInitializationComplete();
        }
    }
}
