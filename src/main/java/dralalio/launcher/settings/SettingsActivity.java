package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import common.Injection;

import dralalio.launcher.R;

import kotlin.jvm.internal.Reflection;

/** The launcher's settings, as far as the home screen uses them: switches for its on/off settings. */
public class SettingsActivity extends Activity {

    /** Starts the settings (Kotlin's companion). */
    public static final class Companion {
        public void start(Context context, View source) {
            SettingsActivity.start(context, source);
        }
    }

    public static final Companion Companion = new Companion();

    /** The settings' view model, made when first asked for. */
    public final kotlin.Lazy<app.launcher.AppListViewModel> viewModelLazy =
            kotlin.LazyKt.lazy(() -> new app.launcher.AppListViewModel(getApplication()));

    /** The container the settings screens (RecyclerHolder) add their views to; the activity sets it when it shows them. */
    public android.view.ViewGroup rootView;

    /** Each switch: its preference key, its title and whether it is on by default. */
    private static final Object[][] SWITCHES = {
            {"dralalio.launcher.key.HIDE_STATUS_BAR", R.string.pref_hide_status_bar, false},
            {"dralalio.launcher.key.HOME_SEARCH", R.string.pref_search_gesture, true},
            {"dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE", R.string.pref_allow_home_screen_rotation, false},
            {"dralalio.launcher.key.SHIFT_WALLPAPER", R.string.pref_offset_wallpaper, false},
    };

    /** Opens the settings from {@code context}; {@code source} is the view tapped, if any. */
    public static void start(Context context, View source) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = (SharedPreferences) Injection.scopeOf(this)
                .get(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        for (Object[] entry : SWITCHES) {
            String key = (String) entry[0];
            Switch toggle = new Switch(this);
            toggle.setText((Integer) entry[1]);
            toggle.setPadding(0, padding / 2, 0, padding / 2);
            toggle.setChecked(preferences.getBoolean(key, (Boolean) entry[2]));
            toggle.setOnCheckedChangeListener((button, checked) ->
                    preferences.edit().putBoolean(key, checked).apply());
            list.addView(toggle);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
