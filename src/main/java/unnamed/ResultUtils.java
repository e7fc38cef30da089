/*
 * Rethrows the exception held by a failed Kotlin result; a successful value passes with no effect.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt.throwOnFailure under another name.
 */
public final class ResultUtils {
   private ResultUtils() {
   }

   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result);
   }
}
