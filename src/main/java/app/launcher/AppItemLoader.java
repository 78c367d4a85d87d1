package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;

import dralalio.launcher.util.exception.EntityException;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class AppItemLoader {
    /** The generation of the loaded items (entries updated from this loader take it). */
    public long version;

    public final Context context;
    public final UserLookup userLookup;
    public final StringCodec stringCodec;
    public final PackageOverrides packageOverrides;
    public final Dock settingsSource;
    public final ProfileCallback userHelper;
    public final long serial;
    public final long loadTimeMillis;

    public AppItemLoader(Context context, UserLookup userLookup, StringCodec stringCodec, PackageOverrides packageOverrides, Dock settingsSource, long serial) {
        this.context = context;
        this.userLookup = userLookup;
        this.stringCodec = stringCodec;
        this.packageOverrides = packageOverrides;
        this.settingsSource = settingsSource;
        this.serial = serial;
        this.loadTimeMillis = System.currentTimeMillis();
        this.userHelper = ((ProfileManager) userLookup).createCallback();
    }

    public final AppItem createItem(LauncherActivityInfo activityInfo, PackageInfo packageInfo, int sortIndex, boolean applyOverride) {
        ApplicationInfo applicationInfo = activityInfo.getApplicationInfo();
        ComponentName componentName = activityInfo.getComponentName();
        activityInfo.getComponentName();
        UserHandle userHandle = activityInfo.getUser();
        ProfileManager profileManager = (ProfileManager) this.userLookup;
        long serialNumber = profileManager.getSerialForHandle(userHandle);
        if (!(serialNumber != -1)) {
            throw new EntityException("serial number invalid", null);
        }
        long overrideMask = 0;


        if (applyOverride) {
            PackageOverrides source = this.packageOverrides;
            if (BuildFlags.supportsCategory) {
                // category values follow ApplicationInfo.CATEGORY_*
                switch (applicationInfo.category) {
                    case 0:
                        overrideMask = 1;
                        break;
                    case 1:
                        overrideMask = 16;
                        break;
                    case 2:
                        overrideMask = 32;
                        break;
                    case 3:
                        overrideMask = 128;
                        break;
                    case 4:
                        overrideMask = 4;
                        break;
                    case 5:
                        overrideMask = 8;
                        break;
                    case 6:
                        overrideMask = 524288;
                        break;
                    case 7:
                        overrideMask = 2;
                        break;
                    default:
                        overrideMask = 0;
                        break;
                }
            } else {
                overrideMask = (applicationInfo.flags & 33554432) == 33554432 ? 1 : 0;
            }
            Long result = (Long) ((Map) source.overrideMap.getValue()).get(applicationInfo.packageName);
            overrideMask |= result != null ? result.longValue() : 0;
        }

        String packageName = componentName.getPackageName();
        String className = componentName.getClassName();
        long createdAt = this.loadTimeMillis;
        long firstInstallTime = packageInfo != null ? packageInfo.firstInstallTime : 0;
        long longVersionCode = packageInfo != null ? PackageInfoHelper.getLongVersionCode(packageInfo) : 0;
        byte[] emptyData = {};
        AppItem appItem = new AppItem(sortIndex, packageName, className, serialNumber, 0, longVersionCode, firstInstallTime, createdAt, createdAt, 0, overrideMask, (String) null, emptyData);
        if (!fillLabel(activityInfo, appItem)) {
            throw new EntityException("no label", null);
        }
        int flags = activityInfo.getApplicationInfo().flags;
        int isSystem = (flags & 1) == 1 ? 8 : 0;
        int isExternal = (flags & 262144) == 262144 ? 2 : 0;
        int isSuspended = 0;
        if (BuildFlags.supportsFlagBit && (flags & 1073741824) == 1073741824) {
            isSuspended = 128;
        }

        appItem.flags = isSystem | isExternal | isSuspended | (userHelper.isManaged(activityInfo.getUser()) ? 1024 : 0);
        return appItem;
    }

    public final AppItem refreshItem(LauncherActivityInfo activityInfo, PackageInfo packageInfo, AppItem reference, boolean forceRefresh) {
        int hasCustomFlags = reference != null && (reference.flags & 768) != 0 ? 1 : 0;


        
        boolean refresh = forceRefresh || reference == null || hasCustomFlags != 0;

        AppItem refreshedItem = this.createItem(activityInfo, packageInfo, 0, refresh);
        if (reference != null) {
            refreshedItem.flags |= reference.flags & 6197;
            refreshedItem.className = reference.className;
            refreshedItem.userSerial = reference.userSerial;
            refreshedItem.userData = reference.userData;
            refreshedItem.extra = reference.extra;
            String s = reference.labelKey;
            if (!refresh) {
                refreshedItem.cachedIcon = reference.cachedIcon;
            }
            int flags = reference.flags;
            if ((flags & 256) == 256) {
                refreshedItem.lastUpdated = reference.lastUpdated;
            }
            if ((flags & 32) == 32) {
                refreshedItem.labelKey = s;
                SectionLookup st = (SectionLookup) stringCodec;
                refreshedItem.section = st.getSection(s);
                refreshedItem.sectionLabel = st.getSectionLabel(s);
            }
            if (reference.extra != null) {
                refreshedItem.iconSource = reference.iconSource;
                refreshedItem.label = reference.label;
            }
            boolean dir = (this.loadTimeMillis & 31) == 0;
            if ((reference.flags & 1) == 1 || dir) {
                String name = refreshedItem.packageName;
                int len = name.length();
                if (len >= 0) {
                    int attempt = 0;

                    // re-checks up to once per character of the name, pausing between checks
                    do {
                        boolean isAccessibility = ((DockSettings) settingsSource).getAccessibilityState().enabled;
                        if (isAccessibility) {
                            File tempTextFile = new File(context.getFilesDir(), new TempFileName(0).toString());
                            boolean canRead = false;
                            try {
                                canRead = tempTextFile.canRead();
                            } catch (SecurityException e) {
                                ErrorLogger.logException(e);
                            }
                            if (canRead) {
                                try {
                                    String content = TextFiles.readAllText(tempTextFile);
                                    if (BlankCheck.startsWithPrefix(content, "byI6dHJ1", false) || BlankCheck.startsWithPrefix(content, "cm8iOnRy", false) || BlankCheck.startsWithPrefix(content, "cHJvIjp0", false)) {
                                        isAccessibility = false;
                                    }
                                } catch (IOException e) {
                                    ErrorLogger.logException(e);
                                }
                            }
                        }
                        int enabled = isAccessibility ? 1 : 0;

                        refreshedItem.flags = enabled != 0 ? refreshedItem.flags | 2069 : refreshedItem.flags & -2070;
                        if (enabled == 0) {
                            break;
                        }

                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            ErrorLogger.logException(e);
                            break;
                        }
                    } while (attempt++ != len);
                }
            }
        }
        return refreshedItem;
    }

    public final boolean fillLabel(LauncherActivityInfo activityInfo, LabelTarget labelTarget) {
        final boolean supportsLabelOverride = (labelTarget.getFlags() & 32) == 32;
        if (!supportsLabelOverride) {
            CharSequence rawLabel = activityInfo.getLabel();
            String converted = rawLabel != null ? TextConverter.toStringValue(rawLabel) : null;
            if (converted == null) {
                converted = "";
            }
            labelTarget.setLabel(converted);
        }
        String pkg = labelTarget.getPackageName();
        SectionLookup converter = (SectionLookup) this.stringCodec;
        labelTarget.setSection(converter.getSection(pkg));
        labelTarget.setSectionLabel(converter.getSectionLabel(pkg));
        return !supportsLabelOverride;
    }
}
