/*
 * Immutable holder that pairs any value with an int code.
 */
package unnamed;

public final class TaggedValue {
   public final int code;
   public final Object value;

   public TaggedValue(Object value, int code) {
      this.code = code;
      this.value=value;
   }
}
