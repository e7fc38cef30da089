/*
 * Keeps the module it was built with and a lazy value from LazyValues.of with a new
 * ComponentFactory, and exposes itself through the self field.
 */
package unnamed;

public final class ComponentImpl implements Component, Scoped, Injectable {
   public final ComponentImpl self = this;
   public final Module module;
   public final LazyValue lazyValue;

   public ComponentImpl(Module module) {
      this.module = module;
      this.lazyValue = LazyValues.of(new ComponentFactory());
   }
}
