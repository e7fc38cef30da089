/*
 * Mutable holder pairing a value with a ValueHandler; both fields start null.
 */
package unnamed;

public final class ValueHolder2 {
   public Object value;
   public ValueHandler handler;
}
