package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Transforming sequences. */
public final class FlowOps {

    private FlowOps() {
    }

    /** The elements through the mapper (those mapped to null are left out). */
    public static FilteredSequence transform(Sequence source, Function1 mapper) {
        return FilteredSequence.map(source, mapper);
    }
}
