/*
 * Writes a key-value entry as two named fields, "key" then "value", through an encoder context. It
 * uses one shared instance and field descriptors created once at class load.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ValueEncoder {
   public static final KeyValueEncoder INSTANCE;
   public static final FieldKey KEY_DESCRIPTOR;
   public static final FieldKey VALUE_DESCRIPTOR;

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      // The value must be a KeyValueEntryImpl and the writer an EncoderContext, or the casts throw
      // ClassCastException.
      KeyValueEntry entry = (KeyValueEntry)value;
      EncoderContext encoder = (EncoderContext)writer;
      encoder.add(KEY_DESCRIPTOR, ((KeyValueEntryImpl)entry).key);
      encoder.add(VALUE_DESCRIPTOR, ((KeyValueEntryImpl)entry).value);
   }

   static {
      INSTANCE = new KeyValueEncoder();
      KEY_DESCRIPTOR = FieldKey.of("key");
      VALUE_DESCRIPTOR = FieldKey.of("value");
   }
}
