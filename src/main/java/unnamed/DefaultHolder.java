/*
 * Holder whose delegate is a new DefaultHeldValue created at construction.
 */
package unnamed;

public final class DefaultHolder extends HolderBase {
   public final HeldValue delegate;

   public DefaultHolder() {
      this.delegate = new DefaultHeldValue();
   }
}
