/*
 * Forwards a coroutine result to Kotlin's throwOnFailure, which rethrows when it holds a failure.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * kotlin.ResultKt.throwOnFailure under another name.
 */
public final class ResultChecks {
   private ResultChecks() {
   }

   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result);
   }
}
