package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/**
 * A category of a preference screen: its key, title and whether it is enabled, and custom content (a layout and what
 * fills it). The licences category of the advanced settings builds itself into its screen: a header, and a row that
 * opens the licences of the libraries the app is made with on the app's site.
 */
public class PreferenceCategory {
    public static final String LICENSES_PAGE = "https://launcher.example/licenses";

    public final Context context;
    public String key;
    public CharSequence title;
    public boolean enabled = true;

    public PreferenceCategory(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public PreferenceCategory(ScreenContext screenContext, String key) {
        this(screenContext.appContext, key);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** The layout of the category's custom content and what fills it once inflated (a Function1 of the view). */
    public int contentLayout;
    public Object contentBinder;

    public void setContentLayout(int layoutRes, Object binder) {
        this.contentLayout = layoutRes;
        this.contentBinder = binder;
    }

    public void buildPreferences(BaseLauncherActivity activity, ActivityCallbacks screen) {
        SettingsHeaderBuilder header = new SettingsHeaderBuilder(key);
        header.titleRes = R.string.pref_licenses;
        screen.addPreference(header);
        BasePreference licenses = new BasePreference(key + "_OPEN_SOURCE");
        licenses.titleRes = R.string.pref_open_source_licenses;
        licenses.clickListener = (PreferenceClickListener) row -> UrlLauncher.openUrl(row.view.getContext(), LICENSES_PAGE);
        screen.addPreference(licenses);
    }
}
