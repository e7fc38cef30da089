/*
 * Static forwarders to the Kotlin runtime and coroutine builders, plus small precondition helpers
 * that either return their argument or throw a standard exception. Nothing here keeps state.
 */
package unnamed;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The Kotlin runtime checks and builders the compiled code calls (Intrinsics, BuildersKt), in one
 * place. The other names of these helpers extend this class, so each of them offers these members.
 */
public class Checks {
   public static boolean areEqual(Object first, Object second) {
      // Null-safe equality: two nulls are equal, one null against a value is not, and otherwise
      // equals decides.
      return Intrinsics.areEqual(first, second);
   }

   public static void throwUninitialized(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }

   public static void throwUninitializedPropertyAccessException(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }

   /**
    * BuildersKt.launch; bit 1 of defaults leaves out the context, bit 2 the start.
    */
   public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
      // Bit 1 swaps the given context for EmptyCoroutineContext and bit 2 swaps the given start
      // for DEFAULT. For example, defaults 3 ignores both arguments and defaults 0 uses both.
      return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
            (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
   }

   public static Object runBlocking(CoroutineContext context, Function2 block) {
      try {
         return BuildersKt.runBlocking(context, block);
      } catch (InterruptedException e) {
         // Restores the interrupt flag before wrapping the exception, so code further up can still
         // see that the thread was interrupted.
         Thread.currentThread().interrupt();
         throw new IllegalStateException(e);
      }
   }

   public static <T> T checkNotNull(T value) {
      // Throws NullPointerException on null and otherwise returns the same reference, so calls can
      // be chained.
      return Objects.requireNonNull(value);
   }

   public static <T> T checkNotNull(T value, String message) {
      return Objects.requireNonNull(value, message);
   }

   public static void checkState(boolean expression, String message) {
      if (!expression) {
         throw new IllegalStateException(message);
      }
   }

   /**
    * This method and the next three always throw; failState and throwIllegalState behave
    * identically.
    */
   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void failState(String message) {
      throw new IllegalStateException(message);
   }

   public static void failArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}
