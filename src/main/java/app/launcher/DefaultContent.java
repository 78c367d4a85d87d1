package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The binder of a dialog layout that shows fixed content: nothing in it changes per dialog. */
public final class DefaultContent implements Function1<View, Unit> {
    public static final DefaultContent INSTANCE = new DefaultContent();

    private DefaultContent() {
    }

    @Override
    public Unit invoke(View view) {
        return Unit.INSTANCE;
    }
}
