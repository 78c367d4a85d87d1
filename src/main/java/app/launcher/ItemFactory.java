package app.launcher;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Process;
import android.os.UserHandle;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import core.TextLabel;

/**
 * Makes the launcher items of stored shortcuts (rows of the Shortcut table) for the item store; the search's
 * factories are made with the blacklist and the kind of shortcut they list (1 app shortcuts, 0 deep links).
 */
public class ItemFactory {
    /** Shortcut.type of an app shortcut the launcher starts by id. */
    public static final int SHORTCUT_TYPE_APP = 0;

    public final FirstValue dependencies;
    public final BlacklistStore blacklistStore;
    public final int kind;

    public ItemFactory(FirstValue dependencies) {
        this.dependencies = dependencies;
        this.blacklistStore = null;
        this.kind = 1;
    }

    public ItemFactory(ValueHolder4 holder) {
        this(holder.value);
    }

    public ItemFactory(BlacklistStore blacklistStore, int kind) {
        this.dependencies = null;
        this.blacklistStore = blacklistStore;
        this.kind = kind;
    }

    /** Whether this factory lists app shortcuts (else deep links). */
    public boolean listsAppShortcuts() {
        return kind == 1;
    }

    public LauncherItem create(DbItem row) {
        String normalized = row.normalizedLabel != null ? row.normalizedLabel.text : row.label;
        return create(row.id, row.packageName, row.user, row.shortcutId, row.launchIntents, row.label, normalized,
                row.sectionLabel, row.type, row.flags);
    }

    /** The item a tracked row stands for (the transaction manager's form: a stored DbItem). */
    public ContextProvider2 create(TrackRequest request) {
        if (request instanceof DbItem) {
            return (ContextProvider2) create((DbItem) request);
        }
        throw new IllegalArgumentException("No item is made for the request " + request);
    }

    public LauncherItem create(SnapshotShortcut row) {
        String normalized = row.normalizedLabel != null ? row.normalizedLabel.value : row.label;
        return create(row.id, row.packageName, row.user, row.shortcutId, row.launchIntents, row.label, normalized,
                row.sectionLabel, row.type, row.flags);
    }

    private LauncherItem create(int id, String packageName, long userSerial, String shortcutId, String launchIntents,
            String label, String normalizedLabel, String sectionLabel, int type, int flags) {
        FirstValue deps = dependencies;
        if (deps == null) {
            throw new IllegalStateException("This ItemFactory makes no items: it has no item dependencies");
        }
        UserHandle user = ((ProfileManager) deps.profileManager).getHandleForSerial(userSerial);
        if (user == null) user = Process.myUserHandle();
        List<Intent> intents = parseIntents(launchIntents);
        int itemType;
        if (type == SHORTCUT_TYPE_APP) {
            itemType = ContextProvider2.TYPE_SHORTCUT;
        } else {
            itemType = intents.size() > 1 ? ContextProvider2.TYPE_FOLDER : ContextProvider2.TYPE_INTENTS;
            if (intents.isEmpty() && shortcutId != null && !shortcutId.isEmpty()) {
                // a link the user added: its shortcut id is the address it opens
                intents = Collections.singletonList(new Intent(Intent.ACTION_VIEW, Uri.parse(shortcutId)));
                itemType = ContextProvider2.TYPE_INTENTS;
            }
        }
        ShortcutItem item = new ShortcutItem(new LauncherHost(packageName, user), new ItemKey(id, 2), label,
                AppCategory.Companion.plainText(normalizedLabel != null ? normalizedLabel : ""),
                new TextLabel(sectionLabel != null ? sectionLabel : ""), deps, new PackageUser(packageName, user),
                shortcutId, intents, itemType);
        item.flags = flags;
        item.pinned = (flags & 2) == 2;
        return item;
    }

    /** The item of a published app shortcut that is not stored (it has no Shortcut row). */
    public ContextProvider2 create(ShortcutInfo shortcut) {
        FirstValue deps = dependencies;
        if (deps == null) {
            throw new IllegalStateException("This ItemFactory makes no items: it has no item dependencies");
        }
        CharSequence label = shortcut.getShortLabel();
        String title = label != null ? label.toString() : shortcut.getId();
        UserHandle user = shortcut.getUserHandle();
        return new ShortcutItem(new LauncherHost(shortcut.getPackage(), user), new ItemKey(0, 2), title,
                AppCategory.Companion.plainText(title), new TextLabel(""), deps,
                new PackageUser(shortcut.getPackage(), user), shortcut.getId(), Collections.<Intent>emptyList(),
                ContextProvider2.TYPE_SHORTCUT);
    }

    /** The intents of a launch_intents column: one intent URI a line. */
    public static List<Intent> parseIntents(String launchIntents) {
        ArrayList<Intent> intents = new ArrayList<>();
        if (launchIntents == null || launchIntents.isEmpty()) return intents;
        for (String line : launchIntents.split("\n")) {
            if (line.isEmpty()) continue;
            try {
                intents.add(Intent.parseUri(line, Intent.URI_INTENT_SCHEME));
            } catch (URISyntaxException e) {
                ErrorLogger.logException(e);
            }
        }
        return intents;
    }
}
