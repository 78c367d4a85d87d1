package app.launcher;

import kotlin.jvm.functions.Function2;

/** The add-to-category sheet's flow: the item it is about and who is told the category the user picks for it. */
public class FlowCollector extends SourceHolder {
    public Object target;
    /** Told of each pick: the item and the category (ListProgressLambda.MUSIC, HIDDEN or NEW_FOLDER). */
    public Function2<? super LauncherItem, ? super Integer, ?> onChoice;

    /** The user picked the category for the item. */
    public void choose(LauncherItem item, int category) {
        Function2<? super LauncherItem, ? super Integer, ?> listener = onChoice;
        if (listener != null) {
            listener.invoke(item, category);
        }
    }
}
