/*
 * Two-argument function ordering positioned items by descending index: it returns second minus
 * first, so indices 5 and 2 give -3 and 5 sorts ahead of 2.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class PositionComparator extends
    ArityFunction implements
    Function2<Object, Object, Object> {

    public static final PositionComparator INSTANCE = new PositionComparator(2);

    @Override
    public final Object invoke(Object first, Object second) {
        return ((PositionedItem) second).index - ((PositionedItem) first).index;
    }

    public PositionComparator(int arity) {
        super(arity);
    }
}
