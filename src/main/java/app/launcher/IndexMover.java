package app.launcher;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Small functions over one captured number, by kind: 0 the icon of a resource (given a context, its drawable),
 * 1 and 2 calendar sort keys (whether an event does not start / end on the given julian day, so those that do sort
 * first), 7 and 8 whether an extra item or a custom (widget) item has the given id, 10 tells a system-UI visibility
 * listener the given visibility.
 */
public final class IndexMover implements Function1<Object, Object> {
    public final int value;
    public final int kind;

    public IndexMover(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** The icon of the drawable resource {@code iconRes}. */
    public IndexMover(int iconRes) {
        this(iconRes, 0);
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return arg instanceof Context ? ((Context) arg).getDrawable(value) : Integer.valueOf(value);
            case 1:
                return ((EventEntry) arg).startHour != value;
            case 2:
                return ((EventEntry) arg).endHour != value;
            case 7:
                return ((LauncherItem) arg).itemKey.id == value;
            case 8:
                return ((WidgetHolder) arg).itemKey.id == value;
            case 10:
                ((View.OnSystemUiVisibilityChangeListener) arg).onSystemUiVisibilityChange(value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no function " + kind);
        }
    }
}
