/*
 * Shares one class among four shapes chosen by the constructor and stored in id. These are
 * bottom-sheet settling (0), side-sheet settling (1), a holder for an anchor view, callback,
 * running flag and state (2), and an empty form (3) whose public fields are filled before build().
 * The fields behavior and settleAction change type with id, so each method casts them to what its
 * own path expects.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetTaskBuilder {
  public Object behavior;
  public Object settleAction;
  public boolean running;
  public int state;
  public final int id;

  public SheetTaskBuilder(SideSheetBehavior<?> sideSheetBehavior) {
    id = 1;
    behavior = sideSheetBehavior;
    settleAction = new SheetSettleAction(this, 9);
  }

  public SheetTaskBuilder(BottomSheetBehavior<?> bottomSheetBehavior) {
    id = 0;
    behavior = bottomSheetBehavior;
    settleAction = new SheetSettleRunnable(this, 4);
  }

  public SheetTaskBuilder(SheetAnchor indicatorView, boolean running, CursorUtil callback, int state) {
    id = 2;
    behavior = indicatorView;
    this.running = running;
    settleAction = callback;
    this.state = state;
  }

  public SheetTaskBuilder() {
    id = 3;
  }

  public SheetTask build() {
    // The non-null test on settleAction goes to ArgumentChecks.check with the message;
    // settleAction is read as an ExecuteCall and behavior as a SheetCallback array, and either
    // cast throws if the field holds another type.
    ArgumentChecks.check(
            "execute parameter required", (ExecuteCall) settleAction != null);
    return new SheetTask(this, (SheetCallback[]) behavior, running, state);
  }

  public void update(int state) {
    switch (this.id) {
      case 0:
        {
          BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) this.behavior;
          Reference<?> reference = bottomSheetBehavior.viewRef;
          // The new state is kept only while the sheet's view is still referenced. While running
          // is true, further calls only overwrite state and do not post the settle action again.
          if (reference != null && reference.get() != null) {
            this.state = state;
            if (!this.running) {
              ((View) bottomSheetBehavior.viewRef.get()).postOnAnimation((SheetSettleRunnable) this.settleAction);
              this.running = true;
            }
          }
          return;
        }
      default:
        {
          SideSheetBehavior<?> sideSheetBehavior = (SideSheetBehavior<?>) this.behavior;
          Reference<?> reference = sideSheetBehavior.viewRef;
          // Same rule as the bottom-sheet branch; every id other than 0 takes this path and reads
          // behavior as a SideSheetBehavior.
          if ((reference != null) && (reference.get() != null)) {
            this.state = state;
            if (!this.running) {
              ((View) sideSheetBehavior.viewRef.get()).postOnAnimation((SheetSettleAction) this.settleAction);
              this.running = true;
            }
          }
          return;
        }
    }
  }
}
