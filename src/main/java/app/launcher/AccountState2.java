package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The apps the launcher stores: makes the loaders that turn the profiles' launchable activities into App rows. */
public final class AccountState2 implements AppCache {
    public final Context context;
    public final ProfileManager profiles;
    public final SharedPreferences preferences;
    public final Dock dock;
    public final LabelSections sections = new LabelSections();

    public AccountState2(Context context, ProfileManager profiles, SharedPreferences preferences, Dock dock) {
        this.context = context;
        this.profiles = profiles;
        this.preferences = preferences;
        this.dock = dock;
    }

    public AppItemLoader getLoader() {
        return new AppItemLoader(context, profiles, sections, new PackageOverrides(preferences), dock,
                System.currentTimeMillis());
    }
}
