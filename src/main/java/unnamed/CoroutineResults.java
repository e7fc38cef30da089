package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * The raw form of a failed kotlin.Result, as compiled suspend code passes it between frames.
 */
public final class CoroutineResults {
   private CoroutineResults() {
   }

   public static Object failure(Throwable exception) {
      return ResultKt.createFailure(exception);
   }

   public static Throwable exceptionOf(Object raw) {
      return raw instanceof Result.Failure ? ((Result.Failure) raw).exception : null;
   }
}
