/*
 * Accessibility delegate whose behavior is chosen by kind, with target as the object it serves: 0
 * an expandable host offered a dismiss action, 1 a CheckableImageButton, 2 a DrawerLayout, 3 a
 * MaterialButtonToggleGroup, 4 a DatePickerFragment, any other a NavigationMenuItemView. Node info
 * setup always starts from the platform delegate this.a and then adjusts fields for that kind.
 * Event overrides handle only kinds 0 to 2 specially; all other calls go to the x1 superclass.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.dormeno.subway.R;

import java.util.WeakHashMap;

public final class ViewAccessibilityDelegate extends x1 {

    /**
     * Read by every override to pick a branch; each branch casts target to its kind's type, so a
     * mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ViewAccessibilityDelegate(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void d(View view, l2 nodeInfoCompat) {
        int currentKind = this.kind;
        Object obj = this.target;
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        switch (currentKind) {
            case 0:
                AccessibilityNodeInfo nodeInfo = nodeInfoCompat.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS, the same action g handles for
                // kind 0.
                nodeInfoCompat.a(1048576);
                nodeInfo.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo nodeInfo2 = nodeInfoCompat.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo2);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // Field d drives the checked state here and in the event from c, so the two stay
                // in step.
                nodeInfo2.setCheckable(checkableImageButton.e);
                nodeInfo2.setChecked(checkableImageButton.d);
                return;
            case 2:
                int[] iArr = DrawerLayout.L;
                AccessibilityNodeInfo nodeInfo3 = nodeInfoCompat.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo3);
                nodeInfoCompat.i("androidx.drawerlayout.widget.DrawerLayout");
                // The node is made unfocusable, and the actions held in e2.e and e2.f are removed
                // from it.
                nodeInfo3.setFocusable(false);
                nodeInfo3.setFocused(false);
                nodeInfo3.removeAction((AccessibilityNodeInfo.AccessibilityAction) e2.e.a);
                nodeInfo3.removeAction((AccessibilityNodeInfo.AccessibilityAction) e2.f.a);
                return;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.a);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                int groupValue = MaterialButtonToggleGroup.z;
                // index of the button among the visible buttons, -1 if not found
                int visibleIndex;
                // visibleIndex counts only visible MaterialButton children before the view; e.g.
                // children [button, gone button, view] put the view at index 1.
                if (view instanceof MaterialButton) {
                    visibleIndex = 0;
                    for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
                        if (materialButtonToggleGroup.getChildAt(i) == view) {
                            nodeInfoCompat.j(k2.a(0, 1, visibleIndex, false, ((MaterialButton) view).x, 1));
                            return;
                        }
                        // Visibility 8 is View.GONE, so gone buttons do not shift later indexes.
                        if ((materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(i).getVisibility() != 8) {
                            visibleIndex++;
                        }
                    }
                }
                // Reached when the view is not a MaterialButton or is not found among the group's
                // children, so the reported index is -1.
                visibleIndex = -1;
                nodeInfoCompat.j(k2.a(0, 1, visibleIndex, false, ((MaterialButton) view).x, 1));
                return;
            case 4:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.a);
                DatePickerFragment datePickerFragment = (DatePickerFragment) obj;
                // Visibility 0 is View.VISIBLE: while the day frame shows, the label offers
                // switching to year selection, and otherwise to day selection.
                String string = datePickerFragment.dayFrame.getVisibility() == 0 ? datePickerFragment.getString(R.string.mtrl_picker_toggle_to_year_selection) : datePickerFragment.getString(R.string.mtrl_picker_toggle_to_day_selection);
                // 16 is the platform id of ACTION_CLICK, paired here with the toggle label.
                nodeInfoCompat.b(new e2(16, string));
                return;
            default:
                AccessibilityNodeInfo nodeInfo5 = nodeInfoCompat.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo5);
                nodeInfo5.setCheckable(((NavigationMenuItemView) obj).G);
                return;
        }
    }

    @Override
    public boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // Drawer kind sends child event requests straight to the platform delegate; other kinds
        // use the superclass.
        switch (this.kind) {
            case 2:
                int[] iArr = DrawerLayout.L;
                return this.a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            default:
                return super.f(viewGroup, view, accessibilityEvent);
        }
    }

    @Override
    public boolean g(View view, int action, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // A dismiss request sets the host state to 3 and reports it handled; other actions
                // fall through from case 0 to the default branch.
                if (action == 1048576) {
                    ((ExpandController) ((ExpandableHost) this.target)).setState(3);
                    return true;
                }
            default:
                return super.g(view, action, bundle);
        }
    }

    public ViewAccessibilityDelegate(DrawerLayout drawerLayout) {
        this.kind = 2;
        this.target = drawerLayout;
        new Rect();
    }

    @Override
    public boolean a(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                // Event type 32 is TYPE_WINDOW_STATE_CHANGED; for drawers it is always consumed
                // and never reaches the platform delegate, whatever drawerLayout.g() returns.
                if (accessibilityEvent.getEventType() == 32) {
                    accessibilityEvent.getText();
                    View drawerView = drawerLayout.g();
                    if (drawerView != null) {
                        int gravity = drawerLayout.j(drawerView);
                        WeakHashMap weakHashMap = ViewTagStore.viewMap;
                        Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
                        return true;
                    }
                    return true;
                }
                // Other drawer events are filled in by the platform delegate.
                return this.a.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            default:
                return super.a(view, accessibilityEvent);
        }
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 1:
                super.c(view, accessibilityEvent);
                // The event's checked flag comes from field d, the same source as the node info.
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).d);
                return;
            case 2:
                super.c(view, accessibilityEvent);
                // Drawer events report the same class name as the drawer's node info.
                accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }
}
