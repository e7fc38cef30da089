package unnamed;

import android.view.View;

/**
 * ClickHandler2 under another name: the widget setup screens' save buttons (13 realtime,
 * 15 route) are its cases of the same numbers.
 */
public final class ViewClickListener implements View.OnClickListener {
   private final ClickHandler2 handler;

   public ViewClickListener(Object target, int kind) {
      this.handler = new ClickHandler2(target, kind);
   }

   @Override
   public void onClick(View view) {
      handler.onClick(view);
   }
}
