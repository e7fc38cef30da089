/*
 * Holds a cache object, an insertion-ordered map and set, and a volatile dirty flag, plus a helper
 * that closes a resource without throwing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableHolder {
   public final Logger3 cache = new Logger3(4);
   public final LinkedHashMap map = new LinkedHashMap();
   public final LinkedHashSet set = new LinkedHashSet();
   public volatile boolean dirty;

   public static void closeQuietly(AutoCloseable closeable) {
      // Null is ignored, and any Exception raised while closing goes to Logger2.handle instead of
      // reaching the caller.
      if (closeable != null) {
         try {
            CloseableUtils.close(closeable);
         } catch (Exception e) {
            Logger2.handle(e);
         }

      }
   }
}
