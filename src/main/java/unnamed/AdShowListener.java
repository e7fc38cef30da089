/*
 * Adds callbacks for an ad that fails to show and for leaving the application.
 */
package unnamed;

public interface AdShowListener extends AdEventListener {
    void onAdFailedToShow(AdError adError);

    void onAdLeftApplication();
}
