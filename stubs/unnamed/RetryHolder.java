package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for navigation-ui's OnNavigateUpListener holder (navigation-ui is not in this build):
 * the fallback ConfirmClickListener 7 runs when there is nothing to navigate up to.
 */
public class RetryHolder {
    public Function0<Object> action;
}
