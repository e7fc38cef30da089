/*
 * A single static helper that turns a Java Class into the KClass the Kotlin runtime keeps for it;
 * the class cannot be instantiated.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under another name.
 */
public final class KotlinClasses {
   private KotlinClasses() {
   }

   public static KClass kotlinClass(Class javaClass) {
      return Reflection.getOrCreateKotlinClass(javaClass);
   }
}
