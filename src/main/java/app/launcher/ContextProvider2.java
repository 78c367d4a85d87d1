package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;

import java.util.List;

import kotlin.coroutines.Continuation;

/** A launcher item that opens a shortcut or a set of intents of a package (a pinned/dynamic shortcut, a deep link or a folder of them). */
public abstract class ContextProvider2 extends AppConfig {
    /** type: 0 a launcher shortcut (started by id), 1 intents, 2 a folder of shortcuts. */
    public static final int TYPE_SHORTCUT = 0;
    public static final int TYPE_INTENTS = 1;
    public static final int TYPE_FOLDER = 2;

    public final Context context;
    public final PackageUser source;
    public final String target;
    public final List<Intent> intents;
    public final int type;
    public CharSequence message;
    public CharSequence text;
    public boolean pinned;
    public boolean enabled = true;
    public boolean visible = true;
    public boolean persistent;
    public Long subIdValue;
    /** The shortcut's flags (0x80: its icon is searched in the icon pack too). */
    public int flags;

    public ContextProvider2(LauncherHost host, ItemKey itemKey, String title, AppCategory dataSource, OrderedLabel orderedLabel,
                            int slotIndex, FirstValue dependencies, PackageUser source, String target, List<Intent> intents, int type) {
        super(host, itemKey, title, dataSource, orderedLabel, slotIndex, dependencies);
        this.context = (Context) dependencies.context;
        this.source = source;
        this.target = target;
        this.intents = intents;
        this.type = type;
        this.message = title;
        this.text = title;
    }

    public final String getPackageName() {
        return source.packageName;
    }

    public final UserHandle getUser() {
        return (UserHandle) source.user;
    }

    /** The id of the launcher shortcut the item starts (its target). */
    public final String getShortcutId() {
        return target;
    }

    public final boolean isFolder() {
        return type == TYPE_FOLDER;
    }

    /** True for a folder that holds other shortcuts. */
    public final boolean hasFolders() {
        return isFolder() && intents != null && intents.size() > 1;
    }

    /** Made in the launcher (a set of intents or a folder), not published by its app. */
    public final boolean isUserCreated() {
        return type != TYPE_SHORTCUT;
    }

    /** The class of the activity the item starts, when its first intent names one. */
    public final String getActivityClassName() {
        Intent first = intents == null || intents.isEmpty() ? null : intents.get(0);
        return first != null && first.getComponent() != null ? first.getComponent().getClassName() : null;
    }

    public final boolean isPinned() {
        return pinned;
    }

    /** A pinned shortcut can be unpinned; a dynamic one cannot be pinned twice. */
    public final boolean isPinnable() {
        return type == TYPE_SHORTCUT && !pinned;
    }

    @Override
    public boolean isRemovable() {
        return pinned || type != TYPE_SHORTCUT;
    }

    public final boolean isActive() {
        return enabled && visible;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isPersistent() {
        return persistent;
    }

    public final boolean hasSubId() {
        return getSubId() != null;
    }

    @Override
    public Long getSubId() {
        return subIdValue;
    }

    /** Loads the icon this item shows (through its icon pack, badged for its user). */
    public final Object loadIconPack(Context context, Continuation continuation) {
        return loadBadgedIcon(context, continuation);
    }
}
