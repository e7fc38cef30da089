/*
 * The constructor is private, so only the static classOf is usable; it maps a Java class to its
 * Kotlin KClass.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under another name.
 */
public final class ClassReflection {
   private ClassReflection() {
   }

   public static KClass classOf(Class javaClass) {
      return Reflection.getOrCreateKotlinClass(javaClass);
   }
}
