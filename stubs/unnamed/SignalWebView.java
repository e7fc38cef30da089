package unnamed;

/** Stand-in for Google Mobile Ads' signal-collection web view. */
public class SignalWebView {
}
