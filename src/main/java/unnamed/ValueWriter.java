/*
 * Encodes a value into an EncoderContext as either a string or a boolean, chosen by kind.
 */
package unnamed;

import java.io.IOException;

public final class ValueWriter implements ValueEncoder {
    public final int kind;

    public ValueWriter(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        int i = this.kind;
        switch (i) {
            // Kind 0 writes a String; every other kind writes a Boolean, so the value must match
            // or the cast throws ClassCastException.
            case 0:
                EncoderContext context = (EncoderContext) target;
                context.writeString((String) value);
                return;
            default:
                EncoderContext context2 = (EncoderContext) target;
                context2.writeBoolean((Boolean) value);
                return;
        }
    }
}
