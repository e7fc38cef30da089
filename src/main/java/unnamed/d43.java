package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Short name of kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
 */
public final class d43 {
   private d43() {
   }

   public static <T> KClass<T> a(Class<T> javaClass) {
      return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
   }
}
