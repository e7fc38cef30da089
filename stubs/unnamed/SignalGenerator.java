package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for Google Mobile Ads' signal generator: its web view setup state (the stand-in sets up nothing). */
public class SignalGenerator {
    public Object reporter;
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean webViewInitialized = new AtomicBoolean();

    public void initializeWebView() {
    }
}
