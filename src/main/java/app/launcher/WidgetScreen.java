package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The assistant's root screen (the list it shows first). When the items of some packages or the theme's colours
 * change, it marks its list dirty and shows its items again.
 */
public abstract class WidgetScreen extends ListProvider {
    public WidgetScreen(CoroutineScopeProvider scopeProvider, ListKey id, int[] preferredColumns, boolean stable, ListProvider parent) {
        super(scopeProvider, id, preferredColumns, stable, parent);
    }

    /** The apps of these packages (LauncherHost) changed, with these colours (ColorValue): their entries are shown again. */
    public void refreshItemsForPackages(ArrayList hosts, ArrayList colors) {
        if (hosts.isEmpty() && colors.isEmpty()) {
            return;
        }
        this.dirty = true;
        refresh();
    }

    /** The theme's tint changed to these colours (ColorValue): the entries are shown again in them. */
    public Object cleanupHandle(AppContextHolder context, List colors) {
        this.dirty = true;
        refresh();
        return kotlin.Unit.INSTANCE;
    }
}
