package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view tag storage (ViewCompat's weak map of views) under another name.
 */
public final class ViewTagStore {
   public static final WeakHashMap tags = new WeakHashMap();

   private ViewTagStore() {
   }
}
