package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import common.Injection;
import core.TextLabel;
import kotlin.jvm.internal.Reflection;

/**
 * The launcher item of an app: the launcher activity of a row of the App table (an AppEntry), for the user it
 * belongs to, in its slot.
 */
public class ColorItem extends ActivityRequest {
    /** The flags of the intent that starts an app from the launcher: NEW_TASK | RESET_TASK_IF_NEEDED. */
    public static final int SOURCE_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
    /** AppEntry.flags: the user pinned the app. */
    public static final int FLAG_PINNED = 0x10;

    /** The App row the item was made from. */
    public final AppEntry info;
    /** The activity the item starts, for the item's user. */
    public final ComponentUser component;
    /** The same activity (ScopedTask reads it as holder). */
    public final ComponentUser holder;
    public final String packageName;
    public final UserHandle user;
    public final int flags;
    /** How long (ms) the item's cached data stays fresh after an update; no limit unless set. */
    public long timeout = Long.MAX_VALUE;

    public ColorItem(AppEntry entry, FirstValue dependencies) {
        super(new LauncherHost(entry.packageName, userOf(entry, dependencies)), new ItemKey(entry.id, 0), entry.label,
                categoryOf(entry), new TextLabel(entry.sectionLabel != null ? entry.sectionLabel : ""), entry.slot,
                dependencies, launchIntent(entry));
        this.info = entry;
        this.component = this.componentUser;
        this.holder = this.componentUser;
        this.packageName = entry.packageName;
        this.user = this.host.user;
        this.flags = entry.flags;
    }

    /** The app's row points at a custom icon. */
    @Override
    public boolean isModified() {
        return info.customIconId != null;
    }

    private static UserHandle userOf(AppEntry entry, FirstValue dependencies) {
        UserHandle handle = ((ProfileManager) dependencies.profileManager).getHandleForSerial(entry.user);
        return handle != null ? handle : android.os.Process.myUserHandle();
    }

    private static AppCategory categoryOf(AppEntry entry) {
        String normalized = entry.normalizedLabel != null ? entry.normalizedLabel.value : entry.label;
        return AppCategory.Companion.plainText(normalized != null ? normalized : "");
    }

    private static Intent launchIntent(AppEntry entry) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(entry.packageName, entry.className))
                .setFlags(SOURCE_FLAGS);
    }

    /** Whether the user pinned the app. */
    public boolean isPinned() {
        return (flags & FLAG_PINNED) == FLAG_PINNED;
    }

    /** The app list's key of the item: its activity for its user. */
    public common.ComponentKey appKey() {
        return new common.ComponentKey(component.component, user);
    }

    /** Started by the launcher's LaunchController, which records the launch. */
    @Override
    public void startItem(LaunchRequest request, View view, LaunchCallback callback, Bundle bundle) {
        LaunchController controller = (LaunchController) Injection.scopeOf(appContext).get(null,
                Reflection.getOrCreateKotlinClass(LaunchController.class), null);
        controller.launchApp(this, view, callback, bundle, 0);
    }

    /** An app can be given another name. */
    @Override
    public boolean isRenamable() {
        return true;
    }

    /** An app can be given another icon. */
    @Override
    public boolean isIconEditable() {
        return true;
    }

    /**
     * The item of an app's launcher activity as the app list shows it, when the App table has no row for it: an
     * entry made of its package, activity, user and label, numbered by the app's uid.
     */
    public static ColorItem forApp(ComponentName component, UserHandle user, String label, FirstValue dependencies) {
        int id;
        try {
            id = dependencies.context.getPackageManager().getApplicationInfo(component.getPackageName(), 0).uid
                    & 0xFFFFFF;
        } catch (PackageManager.NameNotFoundException e) {
            id = (component.hashCode() & 0xFFFFFF) | 1;
        }
        long serial = dependencies.profileManager.getSerialForHandle(user);
        AppEntry entry = new AppEntry(id, component.getPackageName(), component.getClassName(), serial, 0, 0, 0L, 0L,
                0L, 0L, 0, 0, 0L, label, null, common.AppListRepository.sectionOf(label), null);
        return new ColorItem(entry, dependencies);
    }
}
