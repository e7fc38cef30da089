/*
 * Passes a Java class to Kotlin's reflection and returns the KClass it gives, adding no caching or
 * checks of its own.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under another name.
 */
public final class ReflectionUtil {
   private ReflectionUtil() {
   }

   public static KClass getOrCreateKotlinClass(Class javaClass) {
      return Reflection.getOrCreateKotlinClass(javaClass);
   }
}
