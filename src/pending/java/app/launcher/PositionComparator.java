package app.launcher;

import kotlin.jvm.functions.Function2;

public final class PositionComparator extends
    ArityFunction implements
    Function2 {

    public static final PositionComparator INSTANCE = new PositionComparator(2);

    @Override
    public final Object invoke(Object first, Object second) {
        return ((PositionedItem) second).position - ((PositionedItem) first).position;
    }

    public PositionComparator(int arity) {
        super(arity);
    }
}
