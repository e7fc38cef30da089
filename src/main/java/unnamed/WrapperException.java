/*
 * Checked exception whose only content is the throwable it wraps as its cause.
 */
package unnamed;

public final class WrapperException extends Exception {
   public WrapperException(Throwable cause) {
      super(cause);
   }
}
