/*
 * Drives the show and hide steps of an action mode view's fade animation, with the behaviour
 * chosen by the kind code fixed at construction. Kinds 0 and 1 make the view visible at start and
 * restore full opacity at end. Any other kind treats the target as a DialogHolder and tears the
 * action mode down when the animation ends. Every end branch detaches the listener from
 * fadeAnimator and then drops it, so the host is left without an animator.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationTask extends AnimationBase {
    /**
     * Selects the branch in both callbacks: 0 expects an ActionModeOwner target, 1 an
     * ActionModeHost, anything else a DialogHolder; a mismatched target fails its cast.
     */
    public final int kind;
    public final Object target;

    public AnimationTask(Object obj, int i) {
        super(20);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationStart() {
        int i = this.kind;
        Object obj = this.target;
        View view = null;
        switch (i) {
            case 0:
                ((ActionModeOwner) obj).host.actionModeView.setVisibility(0);
                return;
            case 1:
                ActionModeHost host = (ActionModeHost) obj;
                host.actionModeView.setVisibility(0);
                // Insets are requested again only when the parent is a View; any other parent
                // leaves view null and skips the request.
                if (host.actionModeView.getParent() instanceof View) {
                    view = (View) host.actionModeView.getParent();
                }
                if (view != null) {
                    WeakHashMap weakHashMap = ViewTagStore.viewMap;
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int i = this.kind;
        Object obj = this.target;
        View view = null;
        switch (i) {
            case 0:
                ActionModeHost host = ((ActionModeOwner) obj).host;
                host.actionModeView.setAlpha(1.0f);
                host.fadeAnimator.setListener(null);
                host.fadeAnimator = null;
                return;
            case 1:
                ActionModeHost host2 = (ActionModeHost) obj;
                host2.actionModeView.setAlpha(1.0f);
                host2.fadeAnimator.setListener(null);
                host2.fadeAnimator = null;
                return;
            default:
                ActionModeHost host3 = (ActionModeHost) ((DialogHolder) obj).host;
                // Hides the view with GONE (8), then dismisses the popup that hosts it or, when
                // there is no popup, asks the View parent to apply insets again.
                host3.actionModeView.setVisibility(8);
                PopupWindow popupWindow = host3.actionModePopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    if (host3.actionModeView.getParent() instanceof View) {
                        view = (View) host3.actionModeView.getParent();
                    }
                    if (view != null) {
                        WeakHashMap weakHashMap = ViewTagStore.viewMap;
                        view.requestApplyInsets();
                    }
                }
                host3.actionModeView.reset();
                // fadeAnimator must still be set when this callback runs, since it is dereferenced
                // before being cleared.
                host3.fadeAnimator.setListener(null);
                host3.fadeAnimator = null;
                View view2 = host3.contentView;
                WeakHashMap weakHashMap2 = ViewTagStore.viewMap;
                view2.requestApplyInsets();
                return;
        }
    }
}
