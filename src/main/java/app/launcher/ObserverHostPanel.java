package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's prompt panel: the host of the registry it is made with, which adds and removes the prompt rows of
 * its observers here; and whether it explains the most used apps.
 */
public class ObserverHostPanel extends TutorialHost implements BatchObserver {
    /** Told when the panel's rows change. */
    public interface Listener {
        void onItemsChanged(List<ListItem> items);
    }

    public final Context context;
    public final DialogFactory dialogFactory;
    public final ObserverRegistry suggestionRegistry;
    public final List<ListItem> items = new ArrayList<>();
    public Listener listener;

    public ObserverHostPanel(Context context, SharedPreferences preferences, DialogFactory dialogFactory, ObserverRegistry suggestionRegistry) {
        super.context = preferences;
        this.context = context;
        this.dialogFactory = dialogFactory;
        this.suggestionRegistry = suggestionRegistry;
        suggestionRegistry.host = this;
    }

    public void applyItemChange(ListItem item, ChangeKind kind) {
        if (kind == ChangeKind.ADD) {
            if (!items.contains(item)) {
                items.add(item);
            }
        } else {
            items.remove(item);
        }
        Listener l = listener;
        if (l != null) {
            l.onItemsChanged(new ArrayList<>(items));
        }
    }

    /** The panel has no explanation row of the most used apps of its own. */
    @Override
    public boolean shouldShowTip(TipKind kind) {
        return false;
    }

    @Override
    public TextHeaderItem createTip(TipKind kind, TipContext context) {
        throw new dralalio.launcher.util.SwitchCaseException(kind);
    }
}
