package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The click on a text card of the wallpaper collection (a ListSubmitter shown as a card): runs the card's action. */
public final class TextCardClickHandler implements Function2<View, Object, Unit> {
    public static final TextCardClickHandler instance = new TextCardClickHandler();

    private TextCardClickHandler() {
    }

    @Override
    public Unit invoke(View view, Object item) {
        ((ListSubmitter) item).open(view);
        return Unit.INSTANCE;
    }
}
