package app.launcher;

import common.KoinHolder;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import java.util.List;

import core.TextLabel;
import kotlin.coroutines.Continuation;

/**
 * An installed app that the item store does not list (no launcher activity, or another profile's app), as the profile
 * listener makes it from the package manager's ApplicationInfo: it starts the app (or its details) and shows its icon.
 */
public final class InstalledAppItem extends LauncherItem {
    /** Item type 0: an app (see ItemKey). */
    public static final int TYPE_APP = 0;

    public final ApplicationInfo info;
    public final PackageManager packageManager;
    public final String packageName;
    public final UserHandle user;
    /** The icon and label caches of the profile helper it was made with. */
    public final Object iconSource;
    public final Object labelSource;

    public InstalledAppItem(ApplicationInfo info, PackageManager pm, UserHandle user, Object iconSource, Object labelSource) {
        this(info, pm, user, iconSource, labelSource, String.valueOf(info.loadLabel(pm)));
    }

    private InstalledAppItem(ApplicationInfo info, PackageManager pm, UserHandle user, Object iconSource,
                             Object labelSource, String label) {
        super(new LauncherHost(info.packageName, user), new ItemKey(info.uid & 0xFFFFFF, TYPE_APP), label,
                AppCategory.Companion.plainText(label), new TextLabel(sectionOf(label)), 0, itemDependencies());
        this.info = info;
        this.packageManager = pm;
        this.packageName = info.packageName;
        this.user = user;
        this.iconSource = iconSource;
        this.labelSource = labelSource;
    }

    /** The first letter of the label (upper case), or "#" when it starts with no letter. */
    private static String sectionOf(String label) {
        if (label.isEmpty() || !Character.isLetter(label.charAt(0))) {
            return "#";
        }
        return label.substring(0, 1).toUpperCase();
    }

    /** What every launcher item is made with, from the app's graph. */
    private static FirstValue itemDependencies() {
        return (FirstValue) KoinHolder.current().registry.rootScope.resolve(null, ClassKey.of(FirstValue.class), null);
    }

    /** The app's icon, badged for its profile when asked. */
    @Override
    public Object fetchIcon(Context context, boolean shouldBadge, Continuation continuation) {
        Drawable icon = info.loadIcon(packageManager);
        return shouldBadge && user != null ? packageManager.getUserBadgedIcon(icon, user) : icon;
    }

    /** Starts the app's launch activity, or its details screen when it has none. */
    @Override
    public void startItem(LaunchRequest request, View view, LaunchCallback callback, Bundle bundle) {
        Context context = view != null ? view.getContext() : appContext;
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        if (user != null && !user.equals(android.os.Process.myUserHandle()) && launcherApps != null) {
            try {
                List<LauncherActivityInfo> activities = launcherApps.getActivityList(packageName, user);
                if (activities != null && !activities.isEmpty()) {
                    launcherApps.startMainActivity(activities.get(0).getComponentName(), user, null, bundle);
                } else {
                    launcherApps.startAppDetailsActivity(new ComponentName(packageName, packageName), user, null, bundle);
                }
            } catch (ActivityNotFoundException e) {
                DialogFactory2.showToast(context, dralalio.launcher.R.string.error_app_not_available, context, 0);
            }
            return;
        }
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent, bundle);
        } catch (ActivityNotFoundException e) {
            DialogFactory2.showToast(context, dralalio.launcher.R.string.error_app_not_available, context, 0);
        }
    }
}
