package unnamed;

import kotlin.Unit;

/**
 * Short name of kotlin.Unit: a is its only instance.
 */
public final class p34 {
   public static final Unit a = Unit.INSTANCE;

   private p34() {
   }
}
