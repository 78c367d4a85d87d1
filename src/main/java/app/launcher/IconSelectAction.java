package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Choosing an icon shape in the Anycons customize step: the shape is kept for the step's previews and its result. */
public final class IconSelectAction implements Function2<Object, Object, Unit> {
    public final WidgetBindOptions selection;
    public final int shape;
    public final IconListAdapter preview;

    public IconSelectAction(WidgetBindOptions selection, int shape, IconListAdapter preview) {
        this.selection = selection;
        this.shape = shape;
        this.preview = preview;
    }

    @Override
    public Unit invoke(Object dialog, Object row) {
        selection.sortOrder = shape;
        return Unit.INSTANCE;
    }
}
