/*
 * Extends AdEventListener with one no-argument callback, onAdLeftApplication.
 */
package unnamed;

public interface AdLeftApplicationListener extends AdEventListener {
    void onAdLeftApplication();
}
