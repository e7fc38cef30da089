/*
 * Adds close-with-cause logic for Closeable and AutoCloseable to the inherited Checks helpers,
 * plus a factory for a coroutine Job with no parent.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Checks under another name, with Kotlin's closeFinally and Job().
 */
public final class KotlinHelpers extends Checks {
   public static void closeFinally(Closeable closeable, Throwable cause) {
      CloseableKt.closeFinally(closeable, cause);
   }

   public static void closeFinally(AutoCloseable closeable, Throwable cause) {
      if (closeable == null) {
         return;
      }
      // With no pending exception, a close failure propagates. A checked exception is wrapped in
      // RuntimeException because this method declares none.
      if (cause == null) {
         try {
            closeable.close();
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
         return;
      }
      try {
         closeable.close();
      } catch (Throwable closeException) {
         // With a pending exception, a close failure is attached to it as suppressed, so the
         // original stays the primary error.
         cause.addSuppressed(closeException);
      }
   }

   public static Job newJob() {
      // A null parent gives a top-level Job that no other job cancels.
      return JobKt.Job((Job) null);
   }
}
