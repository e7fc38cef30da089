package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item callback the list adapters compare their items with (kind tells which list uses it):
 * two items are the same, and have the same content, when they are equal.
 */
public class SizeProvider extends ListConfig {
   public final int kind;

   public SizeProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
