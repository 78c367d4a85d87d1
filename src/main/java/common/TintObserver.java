package common;

import dralalio.launcher.theming.BackgroundTintView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lays the background tint color over the wallpaper (a transparent color removes the tint). */
public final class TintObserver implements Function1<Object, Unit> {
    public final int kind;
    public final BackgroundTintView view;

    public TintObserver(int kind, BackgroundTintView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Unit invoke(Object color) {
        int argb = color instanceof Integer ? (Integer) color : 0;
        view.setBackgroundColor(argb);
        view.setShowTint((argb >>> 24) != 0);
        return Unit.INSTANCE;
    }
}
