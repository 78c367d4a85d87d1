/*
 * Singleton two-argument function that builds the next channel segment from a long id and the
 * previous segment.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionRefBase implements Function2 {
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, ChannelSegmentFactory.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and narrowed to long.
        long longValue = ((Number) obj).longValue();
        ChannelSegment p = (ChannelSegment) obj2;
        // reading the static field makes sure the factory class is loaded
        ChannelSegment nullSegment = ChannelSegmentFactory.NULL_SEGMENT;
        // The new segment shares the previous segment's channel and links back to that segment;
        // the last argument is always 0.
        return new ChannelSegment(longValue, p, p.channel, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
