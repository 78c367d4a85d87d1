package common;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows or hides the floating button as the FAB style setting says (0 = hidden). */
public final class FabStyleObserver implements Function1<Object, Unit> {
    public final HomeAppearance appearance;
    public final FloatingActionButton fab;
    public final Object activity;
    public final int kind;

    public FabStyleObserver(HomeAppearance appearance, FloatingActionButton fab, Object activity, int kind) {
        this.appearance = appearance;
        this.fab = fab;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object style) {
        if (style instanceof Integer && (Integer) style == 0) fab.hide(); else fab.show();
        return Unit.INSTANCE;
    }
}
