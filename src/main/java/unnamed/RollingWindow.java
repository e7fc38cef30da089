/*
 * Mutable window state: a list of items, a capacity fixed at 5 by the constructor, and start and
 * last times that begin at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class RollingWindow {
   public long lastTime;
   public final int capacity;
   public long startTime;
   public final ArrayList items;

   public RollingWindow() {
      this.items = new ArrayList();
      this.capacity = 5;
      this.startTime = 0L;
      this.lastTime = 0L;
   }
}
