/*
 * Reacts to each global layout pass of a view tree for one of five kinds of target, chosen by the
 * type code given at construction. Code 0 shows a spinner's popup once and then unregisters
 * itself. Codes 1, 2 and the default keep anchored popups in step with layout, showing them again
 * while the anchor stays visible and dismissing them otherwise. Code 3 recomputes a
 * NavigationView's top padding and which edge inset foregrounds to draw from its position on
 * screen. The target's class must match the code, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public GlobalLayoutHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                SpinnerView spinner = (SpinnerView) obj;
                // Opens the popup only if it is not already showing, then removes this listener so
                // later layouts do not reopen it.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            case 1:
                DropdownPopup dropdownPopup = (DropdownPopup) obj;
                View view = dropdownPopup.anchor;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible, for example after it scrolls off screen; the popup is then
                // dismissed instead of remeasured.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.measureContent();
                    dropdownPopup.show();
                    return;
                }
                dropdownPopup.dismiss();
                return;
            case 2:
                CascadingPopup cascadingPopup = (CascadingPopup) obj;
                ArrayList arrayList = cascadingPopup.showingMenus;
                // A modal first menu or an empty list leaves everything as it is; otherwise every
                // showing window is shown again so each follows its anchor's new position.
                if (cascadingPopup.isShowing() && arrayList.size() > 0 && !((MenuEntry) arrayList.get(0)).window.modal) {
                    View anchorView = cascadingPopup.anchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        int size = arrayList.size();
                        for (int index = 0; index < size; index++) {
                            ((MenuEntry) arrayList.get(index)).window.show();
                        }
                        return;
                    }
                    cascadingPopup.dismiss();
                    return;
                }
                return;
            case 3:
                NavigationView navigationView = (NavigationView) obj;
                int[] location = navigationView.k;
                navigationView.getLocationOnScreen(location);
                // A y of 0 on screen means the view's top sits at the very top of the display,
                // under the status bar.
                boolean behindStatusBar = location[1] == 0;
                NavigationMenuHelper menuHelper = navigationView.i;
                if (menuHelper.behindStatusBar != behindStatusBar) {
                    menuHelper.behindStatusBar = behindStatusBar;
                    // Example: with an empty header and the view at y 0 the menu gets
                    // defaultTopPadding; any header child, or a lower position, gives 0.
                    int topPadding = (menuHelper.headerLayout.getChildCount() > 0 || !menuHelper.behindStatusBar) ? 0 : menuHelper.defaultTopPadding;
                    View menuView = menuHelper.menuView;
                    menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(behindStatusBar && navigationView.w);
                boolean rtl = navigationView.getLayoutDirection() == 1;
                int left = location[0];
                // The left edge counts when the view starts at x 0 or lies exactly off the left
                // side, such as width 300 at x -300; layout direction 1 (RTL) swaps which member
                // flag applies.
                navigationView.setDrawLeftInsetForeground((left == 0 || navigationView.getWidth() + left == 0)
                        && (rtl ? navigationView.z : navigationView.y));
                Context context = navigationView.getContext();
                Activity activity;
                // Walk the context wrappers until an Activity is found
                while (true) {
                    // A context that is not a wrapper ends the walk with no activity, and the
                    // bottom and right flags are then left as they were.
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (activity != null) {
                    Rect bounds = CursorUtil.windowBounds(activity);
                    // Example: window bounds 1080 by 2340 and a view 2340 tall at y 0 give 2340 -
                    // 2340 == 0, so the view reaches the bottom edge.
                    boolean behindNavigationBar = bounds.height() - navigationView.getHeight() == location[1];
                    // The bottom foreground is drawn only when the navigation bar color has a
                    // non-zero alpha.
                    boolean visibleNavigationBar = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(behindNavigationBar && visibleNavigationBar && navigationView.x);
                    // The right edge counts when the view lies just past the right side or ends
                    // flush with it, such as bounds width 1080 and a view 300 wide at x 780.
                    navigationView.setDrawRightInsetForeground((bounds.width() == location[0] || bounds.width() - navigationView.getWidth() == location[0])
                            && (rtl ? navigationView.y : navigationView.z));
                }
                return;
            default:
                StandardPopup standardPopup = (StandardPopup) obj;
                ListPopup listPopup = standardPopup.popup;
                // Works like the cascading case for a single list window: a modal popup is left
                // alone.
                if (standardPopup.isShowing() && !listPopup.modal) {
                    View anchorView2 = standardPopup.anchorView;
                    if (anchorView2 != null && anchorView2.isShown()) {
                        listPopup.show();
                        return;
                    } else {
                        standardPopup.dismiss();
                        return;
                    }
                }
                return;
        }
    }
}
