package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.IntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.launcher.Categories;
import app.launcher.ClassKey;
import app.launcher.HiddenAppsSettings;
import app.launcher.PageType;
import app.launcher.RecyclerHolder;
import common.AppListRepository;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;
import dralalio.launcher.search.WebSuggestionsTest;
import dralalio.launcher.ui.HomeActivity;

/** The settings, opened from the home screen's floating button: their pages, switches and the hidden apps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreensTest {

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** The settings activity that the floating button's long press starts. */
    public static SettingsActivity openSettingsFromFab(HomeActivity home) {
        assertTrue(home.largeFab.performLongClick());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    /** The page on top of the settings. */
    private static View topPage(SettingsActivity settings) {
        List<RecyclerHolder> pages = settings.getPages();
        return pages.get(pages.size() - 1).itemView;
    }

    /** The row of the top page whose title is the text, once the list shows it (scrolled to, as a user would). */
    public static View row(SettingsActivity settings, String title) throws InterruptedException {
        RecyclerView list = topPage(settings).findViewById(R.id.recycler_view);
        list.scrollToPosition(0);
        for (int step = 0; step < 20 && HostDevice.findText(topPage(settings), title) == null; step++) {
            HostDevice.idleUntil(() -> HostDevice.findText(topPage(settings), title) != null, 300);
            list.scrollBy(0, list.getHeight() / 2);
        }
        View view = HostDevice.findText(topPage(settings), title);
        assertNotNull("no row " + title + " in " + HostDevice.texts(topPage(settings)), view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static boolean switchOf(View row) {
        return ((CompoundButton) row.findViewById(android.R.id.checkbox)).isChecked();
    }

    @Test
    public void lookAndFeaturesSwitchesAndHiddenApps() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        HostDevice.installApp(application, "org.example.maps", "Maps");
        HostDevice.installApp(application, "org.example.music", "Music");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View homeScreen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Maps") != null, 5000);

        SettingsActivity settings = openSettingsFromFab(home);
        row(settings, text(R.string.pref_category_help));
        row(settings, text(R.string.pref_advanced));

        row(settings, text(R.string.pref_category_look)).performClick();
        assertEquals(2, settings.getPages().size());
        View hideStatusBar = row(settings, text(R.string.pref_hide_status_bar));

        // a Pro feature: the free user is told so, and the switch stays off
        hideStatusBar.performClick();
        HostDevice.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 2000);
        assertNotNull(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(preferences.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false));
        assertFalse(home.statusBarHidden);

        HostPlayStore.makePro();
        hideStatusBar = row(settings, text(R.string.pref_hide_status_bar));
        hideStatusBar.performClick();
        HostDevice.idleUntil(() -> home.statusBarHidden, 2000);
        assertTrue(preferences.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false));
        assertTrue(switchOf(row(settings, text(R.string.pref_hide_status_bar))));
        assertTrue(home.statusBarHidden);

        pressBack(settings);
        assertEquals(1, settings.getPages().size());
        assertFalse(settings.isFinishing());

        row(settings, text(R.string.pref_category_features)).performClick();
        assertEquals(2, settings.getPages().size());
        View lockScreen = row(settings, text(R.string.pref_lock_screen_implementation));
        assertFalse(switchOf(lockScreen));
        lockScreen.performClick();
        HostDevice.idleUntil(() -> preferences.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false), 2000);
        assertTrue(preferences.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false));
        assertTrue(switchOf(row(settings, text(R.string.pref_lock_screen_implementation))));

        pressBack(settings);
        assertEquals(1, settings.getPages().size());
        row(settings, text(R.string.pref_category_look));
        pressBack(settings);
        assertTrue(settings.isFinishing());
    }

    private static void pressBack(SettingsActivity settings) throws InterruptedException {
        int open = settings.getPages().size();
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        HostDevice.idleUntil(() -> settings.getPages().size() < open || settings.isFinishing(), 2000);
    }

    @Test
    public void thePagesOpenStayOpenWhenTheActivityIsMadeAnew() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.largeFab.performLongClick());
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        row(controller.get(), text(R.string.pref_category_features)).performClick();
        row(controller.get(), text(R.string.category_blacklist)).performClick();
        row(controller.get(), text(R.string.hide_apps_title));

        controller.recreate();
        SettingsActivity settings = controller.get();
        assertEquals(3, settings.getPages().size());
        row(settings, text(R.string.hide_apps_title));
        pressBack(settings);
        row(settings, text(R.string.pref_lock_screen_implementation));
    }

    @Test
    public void theHomePageMovingSendsTheOpenSettingsHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.largeFab.performLongClick());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        home.navigator().openAppDrawer(true);
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(started.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void theHiddenAppsTitleCountsTheSwitchesTurnedOn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        HostDevice.installApp(application, "org.example.maps", "Maps");
        HostDevice.installApp(application, "org.example.music", "Music");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HostDevice.idleUntil(() -> HostDevice.findText(home.getWindow().getDecorView(), "Maps") != null, 5000);
        SettingsActivity settings = openSettingsFromFab(home);
        row(settings, text(R.string.pref_category_features)).performClick();
        row(settings, text(R.string.category_blacklist)).performClick();
        TextView title = topPage(settings).findViewById(R.id.header_text_view);
        int offered = graph(AppListRepository.class).getAllApps().size();
        IntFunction<String> header = hidden -> application.getResources()
                .getQuantityString(R.plurals.blacklist_toolbar, hidden, hidden, offered);
        assertEquals(header.apply(0), title.getText().toString());

        row(settings, "Maps").performClick();
        assertEquals(header.apply(1), title.getText().toString());
        row(settings, "Music").performClick();
        assertEquals(header.apply(2), title.getText().toString());
    }

    @Test
    public void anAppHiddenInTheHiddenAppsPageLeavesTheHomeList() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        HostDevice.installApp(application, "org.example.maps", "Maps");
        HostDevice.installApp(application, "org.example.music", "Music");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup()
                .newIntent(new Intent(Intent.ACTION_ALL_APPS)).get();
        View homeScreen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Maps") != null, 5000);

        Categories categories = graph(Categories.class);
        categories.addSettings(new HiddenAppsSettings(categories.context.value));
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        assertEquals(2, settings.getPages().size());

        View maps = row(settings, "Maps");
        assertFalse(switchOf(maps));
        maps.performClick();
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Maps") == null, 3000);
        assertNull(HostDevice.findText(homeScreen, "Maps"));
        assertNotNull(HostDevice.findText(homeScreen, "Music"));
        assertTrue(switchOf(row(settings, "Maps")));
    }

    @Test
    public void anAppHiddenLeavesTheHomePagesMostUsedAndComesBackWhenShown() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        HostDevice.installApp(application, "org.example.dune", "Dune");
        HostDevice.installApp(application, "org.example.cinder", "Cinder");
        HostDevice.installApp(application, "org.example.ember", "Ember");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()
                .newIntent(new Intent(Intent.ACTION_ALL_APPS));
        View homeScreen = controller.get().getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Dune") != null, 5000);
        WebSuggestionsTest.clickableRow(HostDevice.findText(homeScreen, "Dune")).performClick();
        controller.get().navigator().navigateTo(PageType.HOME);
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Cinder") == null
                && HostDevice.findText(homeScreen, "Dune") != null, 5000);
        assertNull(HostDevice.findText(homeScreen, "Cinder"));
        AppListRepository apps = graph(AppListRepository.class);
        for (AppListRepository.App app : apps.getApps()) {
            if (app.label.equals("Ember")) apps.setFavorite(app.key, true);
        }
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Ember") != null, 3000);

        SettingsActivity settings = openSettingsFromFab(controller.get());
        row(settings, text(R.string.pref_category_features)).performClick();
        row(settings, text(R.string.category_blacklist)).performClick();
        // a favorite hidden leaves the home page
        row(settings, "Ember").performClick();
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Ember") == null, 3000);
        assertNull(HostDevice.findText(homeScreen, "Ember"));
        row(settings, "Dune").performClick();
        row(settings, "Cinder").performClick();
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Dune") == null, 3000);
        assertNull(HostDevice.findText(homeScreen, "Dune"));

        // shown again, Dune is back among the most used, and Cinder, installed before, is not taken for a new app
        row(settings, "Dune").performClick();
        row(settings, "Cinder").performClick();
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Dune") != null, 3000);
        HostDevice.idleUntil(() -> HostDevice.findText(homeScreen, "Cinder") != null, 1000);
        assertNotNull(HostDevice.findText(homeScreen, "Dune"));
        assertNull(HostDevice.findText(homeScreen, "Cinder"));
    }
}
