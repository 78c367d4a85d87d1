package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import common.Injection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

/**
 * The launcher item of a stored shortcut (a row of the Shortcut table): an app shortcut the launcher starts by its
 * id, or intents (a link the user added); LaunchController starts it.
 */
public class ShortcutItem extends ContextProvider2 {
    /** The shortcut's id (type 0), or the link it opens. */
    public final String shortcutId;

    public ShortcutItem(LauncherHost host, ItemKey itemKey, String title, AppCategory dataSource,
            OrderedLabel orderedLabel, FirstValue dependencies, PackageUser source, String shortcutId,
            List<Intent> intents, int type) {
        super(host, itemKey, title, dataSource, orderedLabel, 0, dependencies, source, shortcutId, intents, type);
        this.shortcutId = shortcutId;
    }

    /** Started by the launcher's LaunchController, as the other action items are. */
    @Override
    public void startItem(LaunchRequest request, View view, LaunchCallback callback, Bundle bundle) {
        LaunchController controller = (LaunchController) Injection.scopeOf(appContext).get(null,
                Reflection.getOrCreateKotlinClass(LaunchController.class), null);
        LaunchController.Companion.dispatchAction(controller, this, view, callback, bundle);
    }

    /** The shortcut's icon (from the launcher service), else its app's icon. */
    @Override
    public Object fetchIcon(Context context, boolean shouldBadge, Continuation continuation) {
        Drawable icon = null;
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        if (type == TYPE_SHORTCUT && launcherApps != null) {
            try {
                LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery()
                        .setPackage(host.packageName)
                        .setShortcutIds(java.util.Collections.singletonList(shortcutId))
                        .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                                | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
                List<android.content.pm.ShortcutInfo> found = launcherApps.getShortcuts(query, host.user);
                if (found != null && !found.isEmpty()) {
                    int density = context.getResources().getDisplayMetrics().densityDpi;
                    icon = shouldBadge ? launcherApps.getShortcutBadgedIconDrawable(found.get(0), density)
                            : launcherApps.getShortcutIconDrawable(found.get(0), density);
                }
            } catch (IllegalStateException | SecurityException e) {
                icon = null;
            }
        }
        if (icon == null) {
            try {
                PackageManager pm = context.getPackageManager();
                icon = pm.getApplicationIcon(host.packageName);
                if (shouldBadge) icon = pm.getUserBadgedIcon(icon, host.user);
            } catch (PackageManager.NameNotFoundException e) {
                icon = null;
            }
        }
        return icon;
    }
}
