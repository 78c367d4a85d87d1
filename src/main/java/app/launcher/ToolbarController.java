package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The wallpaper collection's toolbar state: whether categories are expanded (then back collapses them). */
public final class ToolbarController {
    private final Function1<? super Boolean, Unit> onChanged;
    public boolean selectionActive;

    public ToolbarController(Function1<? super Boolean, Unit> onChanged) {
        this.onChanged = onChanged;
    }

    public void setSelectionActive(boolean active) {
        if (selectionActive != active) {
            selectionActive = active;
            onChanged.invoke(active);
        }
    }
}
