package app.launcher;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The shortcut picker's rows of one app: the app's name, then its shortcuts; a tap on one runs the action with it. */
public final class ShortcutSection {
    public final Context context;
    public final Function1 action;
    public final List items;
    public final LauncherItem item;

    public ShortcutSection(Context context, Function1 action, List items, LauncherItem item) {
        this.context = context;
        this.action = action;
        this.items = items;
        this.item = item;
    }

    public void addTo(DialogBuilder dialog) {
        DialogHelper2.addHeader(dialog, item.title);
        for (Object element : items) {
            LauncherItem shortcut = (LauncherItem) element;
            DialogHelper2.addItem(dialog, shortcut.instanceId, shortcut.title, null, shortcut.iconDrawable,
                    (Function1<Object, Object>) row -> action.invoke(shortcut));
        }
    }
}
