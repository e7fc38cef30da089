package unnamed;

import kotlin.Unit;

/**
 * Another name of kotlin.Unit: INSTANCE is its only instance.
 */
public final class UnitValue {
   public static final Unit INSTANCE = Unit.INSTANCE;

   private UnitValue() {
   }
}
