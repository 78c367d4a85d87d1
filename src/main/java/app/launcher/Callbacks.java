package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that ignores its argument (where a row has no action). */
public final class Callbacks implements Function1<Object, Unit> {
    public static final Callbacks EMPTY = new Callbacks();

    private Callbacks() {
    }

    @Override
    public Unit invoke(Object ignored) {
        return Unit.INSTANCE;
    }
}
