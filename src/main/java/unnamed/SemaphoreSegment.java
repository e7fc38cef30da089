/*
 * Segment in a linked chain of semaphore segments that holds SEGMENT_SIZE atomic slots. Clearing a
 * slot writes the CANCELLED marker into it and then calls onSlotCleared on the segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
   public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

   @Override
   public final int getMaxSlots() {
      return SemaphoreConstants.SEGMENT_SIZE;
   }

   @Override
   public final void clearSlot(int index, CancellationContext context) {
      MarkerSymbol cancelled = SemaphoreConstants.CANCELLED;
      this.slots.set(index, cancelled);
      this.onSlotCleared();
   }

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
   }

   @Override
   public final String toString() {
      // Produces text such as SemaphoreSegment[id=3, hashCode=12345], showing the segment id and
      // this object's hash code.
      StringBuilder text = new StringBuilder("SemaphoreSegment[id=");
      text.append(this.id);
      text.append(", hashCode=");
      text.append(this.hashCode());
      text.append(']');
      return text.toString();
   }
}
