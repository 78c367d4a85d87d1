package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** When the theme changed, the home screen's appearance is read again. */
public final class ThemeObserver implements Function1<Object, Unit> {
    public final Object activity;
    public final int kind;
    public final HomeAppearance appearance;

    public ThemeObserver(Object activity, int kind, HomeAppearance appearance) {
        this.activity = activity;
        this.kind = kind;
        this.appearance = appearance;
    }

    @Override
    public Unit invoke(Object theme) {
        appearance.refresh();
        return Unit.INSTANCE;
    }
}
