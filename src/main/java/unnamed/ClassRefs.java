/*
 * The constructor is private, so only the static of is usable; it returns the Kotlin KClass for a
 * Java class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under another name.
 */
public final class ClassRefs {
   private ClassRefs() {
   }

   public static KClass of(Class javaClass) {
      return Reflection.getOrCreateKotlinClass(javaClass);
   }
}
