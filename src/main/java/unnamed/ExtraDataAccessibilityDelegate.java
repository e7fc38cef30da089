package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataAccessibilityDelegate extends BaseAccessibilityDelegate {
   public ExtraDataAccessibilityDelegate(PayloadHolder holder) {
      super(holder);
   }

   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      // The wrapped holder adds no extra data; it only has to be present.
      holder.getClass();
   }
}
