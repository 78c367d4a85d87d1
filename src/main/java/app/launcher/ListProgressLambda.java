package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A row of the add-to-category sheet: when clicked, hands the sheet's flow the item and the chosen category. */
public class ListProgressLambda implements Function1<Object, Object> {
    /** The categories of the sheet's rows (the row's index). */
    public static final int MUSIC = 0;
    public static final int HIDDEN = 1;
    public static final int NEW_FOLDER = 2;

    public final FlowCollector flow;
    public final LauncherItem target;
    public final int category;

    public ListProgressLambda(FlowCollector flow, LauncherItem target, int category) {
        this.flow = flow;
        this.target = target;
        this.category = category;
    }

    @Override
    public Object invoke(Object dialog) {
        flow.choose(target, category);
        return Unit.INSTANCE;
    }
}
