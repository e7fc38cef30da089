/*
 * Supplies a fixed singleton: index 0 yields DefaultValueHolder.INSTANCE, any other index
 * UuidHolder.INSTANCE.
 */
package unnamed;

public final class IndexedSupplier implements UiEventSink {
   public final int index;

   public IndexedSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object get() {
      switch (this.index) {
         case 0:
            return DefaultValueHolder.INSTANCE;
         default:
            return UuidHolder.INSTANCE;
      }
   }
}
