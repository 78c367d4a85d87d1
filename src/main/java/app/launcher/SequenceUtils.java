package app.launcher;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequences over iterators. */
public final class SequenceUtils {

    private SequenceUtils() {
    }

    /** A sequence that can be iterated once, over the iterator. */
    public static Sequence asSequence(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
