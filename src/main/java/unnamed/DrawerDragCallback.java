/*
 * Drives drawer dragging in a DrawerLayout through a ViewDragHelper: it decides which child may be
 * captured, clamps horizontal movement to the drawer's track, turns the drawer's left edge into an
 * open fraction and settles it open or closed on release. The dragHelper field must be set before
 * drag events arrive, since several callbacks read it. Capturing one drawer closes the drawer on
 * the opposite edge.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerDragCallback extends HtmlText {
    public ViewDragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    public final SheetSettleRunnable peekRunnable;
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int i) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new SheetSettleRunnable(this, 8);
        this.gravity = i;
    }

    @Override
    public final void onEdgeTouched() {
        // Schedules the peek 160 ms after the edge touch rather than at once.
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        ((DrawerLayoutParams) view.getLayoutParams()).isPeeking = false;
        // Gravity 3 maps to 5 and anything else to 3, selecting the drawer on the other edge to
        // close.
        int i2 = this.gravity == 3 ? 5 : 3;
        DrawerLayout drawerLayout = this.drawerLayout;
        View f = drawerLayout.findDrawerWithGravity(i2);
        if (f != null) {
            drawerLayout.closeDrawer(f, true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        View view = this.dragHelper.capturedView;
        this.drawerLayout.updateDrawerState(view, i);
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        float f;
        int width = view.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.checkDrawerViewAbsoluteGravity(view, 3)) {
            // Left drawer: a 300 px drawer at left -150 is (300 - 150) / 300 = 0.5 open.
            f = (float) (width + i) / width;
        } else {
            // Right drawer: with parent width 1080, left 930 and drawer width 300, (1080 - 930) /
            // 300 = 0.5.
            f = (float) (drawerLayout.getWidth() - i) / width;
        }
        drawerLayout.setDrawerViewOffset(view, f);
        // A fully closed drawer is made invisible; any visible fraction keeps it shown.
        view.setVisibility(f == 0.0f ? 4 : 0);
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int[] iArr = DrawerLayout.LAYOUT_ATTRS;
        float f3 = ((DrawerLayoutParams) view.getLayoutParams()).onScreen;
        int width = view.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        int left;
        if (drawerLayout.checkDrawerViewAbsoluteGravity(view, 3)) {
            // Opens at left 0 on a rightward fling, or with no velocity when more than half is on
            // screen; otherwise slides to -width.
            left = !(f > 0.0f) && (f != 0.0f || !(f3 > 0.5f)) ? -width : 0;
        } else {
            int width2 = drawerLayout.getWidth();
            // Mirror rule for a right drawer: a leftward fling or over half shown settles at
            // parentWidth - width, else at the parent's right edge.
            left = f < 0.0f || f == 0.0f && f3 > 0.5f ? width2 - width : width2;
        }
        ViewDragHelper viewDragHelper = this.dragHelper;
        viewDragHelper.settleCapturedViewAt(left, view.getTop());
        drawerLayout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        if (DrawerLayout.isDrawerView(view)) {
            DrawerLayout drawerLayout = this.drawerLayout;
            // Only a drawer on this callback's own edge with lock mode 0 can be captured.
            if (drawerLayout.checkDrawerViewAbsoluteGravity(view, this.gravity) && drawerLayout.getDrawerLockMode(view) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.checkDrawerViewAbsoluteGravity(view, 3)) {
            // Keeps a left drawer between fully hidden at -width and fully open at 0.
            return Math.max(-view.getWidth(), Math.min(i, 0));
        }
        int width = drawerLayout.getWidth();
        return Math.max(width - view.getWidth(), Math.min(i, width));
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        if (DrawerLayout.isDrawerView(view)) {
            return view.getWidth();
        }
        return 0;
    }

    @Override
    public final void onEdgeDragStarted(int i, int i2) {
        View f;
        DrawerLayout drawerLayout = this.drawerLayout;
        // Bit 1 of the edge flags selects the drawer with gravity 3; any other edge picks gravity
        // 5.
        if ((i & 1) == 1) {
            f = drawerLayout.findDrawerWithGravity(3);
        } else {
            f = drawerLayout.findDrawerWithGravity(5);
        }
        if (f != null && drawerLayout.getDrawerLockMode(f) == 0) {
            this.dragHelper.captureChildView(f, i2);
        }
    }
}
