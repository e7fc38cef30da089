/*
 * Forwards NestedScrollView scroll progress and scroll limit events unchanged to a platform
 * ScrollFeedbackProvider created once for that view.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

/** Adapter for dispatching scroll events to the unified Scroll Feedback API. */
public final class ScrollFeedbackListener implements ScrollListener {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackListener(NestedScrollView scrollView) {
        feedbackProvider =
                ScrollFeedbackProvider.createProvider(/* view= */ scrollView);
    }

    @Override
    public final void onScrollProgress(
            int extentBefore, int extentAfter, int viewportSize, int sourceType) {
        feedbackProvider.onScrollProgress(
                extentBefore, extentAfter, viewportSize, sourceType);
    }

    @Override
    public final void onScrollLimit(
            boolean isStart, int extentBefore, int extentAfter, int sourceType) {
        // The provider takes isStart as its last argument, although it is the first parameter of
        // this listener method.
        feedbackProvider.onScrollLimit(
                extentBefore, extentAfter, sourceType, isStart);
    }
}
