package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** The launchable activities of the device's profiles (LauncherApps), as package entries. */
public final class AppsProvider {
    public final Context context;
    /** The profile manager that lists the user profiles (ProfileManager). */
    public final Object profileManager;
    /** The system service the activities come from. */
    public final LauncherApps state;

    public AppsProvider(Context context, Object profileManager) {
        this.context = context;
        this.profileManager = profileManager;
        this.state = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public boolean isSupported() {
        return state != null;
    }

    /** Every launchable activity of every profile. */
    public List<LauncherActivityInfo> getActivities() {
        List<LauncherActivityInfo> all = new ArrayList<>();
        for (UserHandle user : state.getProfiles()) {
            all.addAll(state.getActivityList(null, user));
        }
        return all;
    }

    /**
     * The activities of the user (of one package when given) as package entries: (provider, apps, packageName, user,
     * extra, mask); bit 2 of the mask means all packages, bit 4 no extra filter.
     */
    public static List<PackageEntry> getComponents(AppsProvider provider, LauncherApps apps, String packageName,
                                                   UserHandle user, Object extra, int mask) {
        String pkg = (mask & 2) != 0 ? null : packageName;
        List<PackageEntry> entries = new ArrayList<>();
        PackageManager pm = provider.context.getPackageManager();
        for (LauncherActivityInfo info : apps.getActivityList(pkg, user)) {
            entries.add(new Entry(info, versionOf(pm, info.getComponentName().getPackageName())));
        }
        return entries;
    }

    private static long versionOf(PackageManager pm, String packageName) {
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return PackageInfoHelper.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** A launchable activity as a package entry. */
    public static final class Entry implements PackageEntry {
        public final LauncherActivityInfo info;
        public final long version;

        Entry(LauncherActivityInfo info, long version) {
            this.info = info;
            this.version = version;
        }

        @Override
        public String getPackageName() {
            return info.getComponentName().getPackageName();
        }

        @Override
        public long getVersion() {
            return version;
        }

        @Override
        public String getActivityName() {
            return info.getComponentName().getClassName();
        }

        @Override
        public String getLabel() {
            CharSequence label = info.getLabel();
            return label != null ? label.toString() : getPackageName();
        }

        @Override
        public CharSequence getTitle() {
            return info.getLabel();
        }
    }
}
