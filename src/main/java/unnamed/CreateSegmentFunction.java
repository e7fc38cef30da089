/*
 * Exposes a single shared INSTANCE wherever a ClickHandler is expected; invoke takes a numeric id
 * and the previous SemaphoreSegment and returns a fresh segment, always passing 0 as the third
 * constructor argument.
 */
package unnamed;

// Function reference to createSegment: builds a new segment linked to the previous one.
public final class CreateSegmentFunction extends FunctionRefBase implements ClickHandler {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted, so an Integer id is widened to long.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreFactory.segmentSize;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }
}
