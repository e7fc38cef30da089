/*
 * Stateless encoder that writes a rollout assignment into the given EncoderContext as two named
 * fields, rolloutId then variantId.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements RecordEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldKey ROLLOUT_ID_DESCRIPTOR = FieldKey.of("rolloutId");
    public static final FieldKey VARIANT_ID_DESCRIPTOR = FieldKey.of("variantId");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Both field reads cast to RolloutAssignmentImpl, so any other RolloutAssignment
        // implementation fails with ClassCastException.
        RolloutAssignment rolloutAssignment = (RolloutAssignment) o;
        EncoderContext encoderContext = (EncoderContext) o1;
        encoderContext.add(ROLLOUT_ID_DESCRIPTOR, ((RolloutAssignmentImpl) rolloutAssignment).rolloutId);
        encoderContext.add(VARIANT_ID_DESCRIPTOR, ((RolloutAssignmentImpl) rolloutAssignment).variantId);
    }
}
