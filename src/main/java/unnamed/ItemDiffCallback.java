package unnamed;

/**
 * SizeProvider (the list adapters' item callback) under another name.
 */
public final class ItemDiffCallback extends SizeProvider {
   public ItemDiffCallback(int kind) {
      super(kind);
   }
}
