/*
 * Handles Handler messages either for a bottom bar or for resource recycling, chosen by mode. In
 * mode 0, what 0 attaches the bar's view to its target parent if needed and shows it, and what 1
 * hides it, animating only when no spoken-feedback service is on and the view is visible. Any
 * other mode handles only what 1, by recycling the Resource it carries. Returning false for an
 * unhandled what lets the Handler fall back to its own handleMessage.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;

public final class SnackbarMessageHandler implements Handler.Callback {
    /**
     * Fixed at construction; 0 selects the show and hide handling, and every other value selects
     * the recycle handling.
     */
    public final int mode;

    public SnackbarMessageHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int currentMode = mode;
        boolean handled = true;
        switch (currentMode) {
            case 0:
                int what = message.what;
                if (what == 0) {
                    ExpandableHost baseTransientBottomBar = (ExpandableHost) message.obj;
                    SnackbarView snackbarView = baseTransientBottomBar.view;
                    // A view with no parent is set up and attached here; a view that already has a
                    // parent skips straight to the layout check.
                    if (snackbarView.getParent() == null) {
                        ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                        if (layoutParams instanceof ConstraintLayoutParams) {
                            ConstraintLayoutParams layoutParams2 = (ConstraintLayoutParams) layoutParams;
                            // A new behavior gets the host's managerCallback and a MultiCallback
                            // bound to the host, and is then installed on the layout params.
                            BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                            behavior.i.getClass();
                            behavior.i.managerCallback = baseTransientBottomBar.managerCallback;
                            MultiCallback dismissCallback = new MultiCallback(baseTransientBottomBar, 5);
                            behavior.b = dismissCallback;
                            layoutParams2.setBehavior(behavior);
                            layoutParams2.insetEdge = 80;
                        }
                        ViewGroup viewGroup = baseTransientBottomBar.targetParent;
                        // addingToParent is true only while addView runs and is reset right after
                        // it.
                        snackbarView.addingToParent = true;
                        viewGroup.addView(snackbarView);
                        snackbarView.addingToParent = false;
                        // Margins are updated only once the view is in the parent, and the view is
                        // then given visibility 4 until showView runs.
                        baseTransientBottomBar.updateMargins();
                        snackbarView.setVisibility(4);
                    }
                    // If the view has not been laid out yet, showing is deferred by setting
                    // pendingShow instead of calling showView.
                    if (snackbarView.isLaidOut()) {
                        baseTransientBottomBar.showView();
                    } else {
                        baseTransientBottomBar.pendingShow = true;
                    }
                } else {
                    if (what != 1) {
                        handled = false;
                    } else {
                        ExpandableHost baseTransientBottomBar2 = (ExpandableHost) message.obj;
                        // arg1 is the event value handed on to the animator listener of either
                        // hide animation.
                        int event = message.arg1;
                        SnackbarView snackbarView2 = baseTransientBottomBar2.view;
                        AccessibilityManager accessibilityManager = baseTransientBottomBar2.accessibilityManager;
                        // Spoken-feedback accessibility services turn the hide animation off.
                        boolean skipAnimation = false;
                        if (accessibilityManager != null) {
                            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                            // A null service list also counts as spoken feedback being on, so the
                            // animation is skipped.
                            if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                                skipAnimation = true;
                            }
                        }
                        // An animation runs only when it is not skipped and the view's visibility
                        // is 0; otherwise onViewHidden is called at once.
                        if (!skipAnimation ? snackbarView2.getVisibility() == 0 : false) {
                            if (snackbarView2.getAnimationMode() == 1) {
                                // Animation mode 1 fades progress from 1 to 0 with the host's fade
                                // interpolator and fade duration.
                                ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                                ofFloat.setInterpolator(baseTransientBottomBar2.fadeInterpolator);
                                ofFloat.addUpdateListener(new SnackbarUpdateListener(baseTransientBottomBar2, 0));
                                ofFloat.setDuration(baseTransientBottomBar2.fadeDuration);
                                ofFloat.addListener(new SnackbarAnimatorListener(baseTransientBottomBar2, event, 0));
                                ofFloat.start();
                            } else {
                                ValueAnimator valueAnimator = new ValueAnimator();
                                View view = baseTransientBottomBar2.view;
                                // Slide distance is the view height plus any bottom margin; for
                                // example height 120 and margin 16 animate from 0 to 136.
                                int height = view.getHeight();
                                ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                                if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
                                    height += ((ViewGroup.MarginLayoutParams) layoutParams3).bottomMargin;
                                }
                                valueAnimator.setIntValues(0, height);
                                valueAnimator.setInterpolator(baseTransientBottomBar2.slideInterpolator);
                                valueAnimator.setDuration(baseTransientBottomBar2.slideDuration);
                                valueAnimator.addListener(new SnackbarAnimatorListener(baseTransientBottomBar2, event, 2));
                                valueAnimator.addUpdateListener(new SnackbarUpdateListener(baseTransientBottomBar2, 3));
                                valueAnimator.start();
                            }
                        } else {
                            baseTransientBottomBar2.onViewHidden();
                        }
                    }
                }
                return handled;
            default:
                // Only what 1 is handled here, by recycling the Resource in obj; every other what
                // returns false.
                int defaultWhat = message.what;
                if (defaultWhat == 1) {
                    ((Resource) message.obj).recycle();
                    return true;
                }
                return false;
        }
    }
}
