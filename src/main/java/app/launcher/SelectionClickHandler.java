package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The click on a header or footer row of the wallpaper collection (a ListSubmitter): runs the row's action. */
public final class SelectionClickHandler implements Function2<View, Object, Unit> {
    public static final SelectionClickHandler instance = new SelectionClickHandler();

    private SelectionClickHandler() {
    }

    @Override
    public Unit invoke(View view, Object item) {
        ((ListSubmitter) item).open(view);
        return Unit.INSTANCE;
    }
}
