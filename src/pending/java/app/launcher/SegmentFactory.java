package app.launcher;

public final class SegmentFactory extends FunctionRefBase implements SuspendFunction {
    public static final SegmentFactory INSTANCE;

    static {
        INSTANCE = new SegmentFactory(2, SemaphoreKt.class, "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object invoke(Object objectA, Object objectB) {
        long id = ((Number) objectA).longValue();
        SemaphoreSegment segment = (SemaphoreSegment) objectB;

        // Static read keeps the owner class initialized before the segment is built.
        int segmentSize = SemaphoreKt.w4JYV3pE4mgoeLMWbwmO5Nb;
        SemaphoreSegment semaphoreSegment = new SemaphoreSegment(id, segment, 0);
        return semaphoreSegment;
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
