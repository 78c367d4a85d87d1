package dralalio.launcher.theming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import app.launcher.ArtworkDrawable;
import app.launcher.ChangelogResult;
import app.launcher.PictureLoaders;
import app.launcher.RecyclerHolder;
import app.launcher.ClassKey;
import backend.BackendServer;
import common.KoinHolder;
import common.UiUtils;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostMediaSessions;
import dralalio.launcher.HostNotifications;
import dralalio.launcher.HostWallpaperManager;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.settings.SettingsScreensTest;

/** The theme: the home's background mode and black, the wallpaper's palette and the tint of the app list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeTest {
    private Application app;
    private SharedPreferences preferences;
    private HostNotifications notifications;

    @Before
    public void installApps() throws Exception {
        app = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        HostDevice.installApp(app, "org.example.maps", "Maps");
        HostDevice.installApp(app, "org.example.music", "Music");
    }

    @After
    public void disconnect() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (notifications != null) {
            notifications.listener.onListenerDisconnected();
        }
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    private ActivityController<HomeActivity> openHome() throws InterruptedException {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        HostDevice.idleUntil(() -> HostDevice.findText(home.get().getWindow().getDecorView(), "Maps") != null, 5000);
        return home;
    }

    private static boolean showsWallpaper(HomeActivity home) {
        return (home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) != 0;
    }

    private static int itemIndex(AlertDialog dialog, String label) {
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            if (label.contentEquals(String.valueOf(dialog.getListView().getAdapter().getItem(i)))) {
                return i;
            }
        }
        throw new AssertionError("no item " + label);
    }

    /** Taps the dialog's row named so, then its OK button. */
    private static void choose(View dialog, String row) {
        HostDevice.rowNamed(dialog, row).performClick();
        HostDevice.findText(dialog, RuntimeEnvironment.getApplication().getString(android.R.string.ok)).performClick();
    }

    @Test
    public void theFirstStartAsksForTheBackgroundModeOnce() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        View content = prompt.getWindow().getDecorView();
        for (int title : new int[] {R.string.background_color_light, R.string.background_color_dark,
                R.string.background_color_hybrid, R.string.background_color_system}) {
            assertNotNull(HostDevice.texts(content) + " offers " + app.getString(title),
                    HostDevice.findText(content, app.getString(title)));
        }
        assertFalse(UiUtils.isDarkMode(home.get()));

        shadowOf(prompt).clickOnItem(itemIndex(prompt, app.getString(R.string.background_color_dark)));
        HostDevice.idleUntil(() -> UiUtils.isDarkMode(home.get()), 3000);
        assertEquals(2, preferences.getInt(ThemeController.KEY_DARK_BACKGROUND_MODE, 0));
        assertTrue(UiUtils.isDarkMode(home.get()));

        Dialog before = ShadowDialog.getLatestDialog();
        openHome();
        assertTrue(ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lightInTheLookSettingsMakesTheHomeLightAtNight() throws Exception {
        RuntimeEnvironment.setQualifiers("+night");
        preferences.edit().putInt(ThemeController.KEY_DARK_BACKGROUND_MODE, 0).apply();
        ActivityController<HomeActivity> home = openHome();
        assertTrue(UiUtils.isDarkMode(home.get()));
        assertEquals(Boolean.TRUE, graph(ThemeController.class).cachedIsHomeInDarkMode.get());

        HomeActivity first = home.get();
        View background = backgroundDialog(first);
        TextView system = HostDevice.rowNamed(background, app.getString(R.string.background_color_system));
        assertTrue(system.getText().toString().startsWith("\u2611"));
        choose(background, app.getString(R.string.background_color_light));
        // the mark moves to the option picked
        assertTrue(system.getText().toString().startsWith("\u2610"));
        assertTrue(HostDevice.rowNamed(background, app.getString(R.string.background_color_light)).getText().toString()
                .startsWith("\u2611"));

        HostDevice.idleUntil(() -> home.get() != first && !UiUtils.isDarkMode(home.get()), 3000);
        assertNotSame(first, home.get());
        assertFalse(UiUtils.isDarkMode(home.get()));
        assertEquals(1, preferences.getInt(ThemeController.KEY_DARK_BACKGROUND_MODE, 0));
        assertEquals(Boolean.FALSE, graph(ThemeController.class).cachedIsHomeInDarkMode.get());
    }

    /** Opens the look settings from the home's floating button, then their background dialog. */
    private View backgroundDialog(HomeActivity home) throws InterruptedException {
        assertTrue(home.largeFab.performLongClick());
        Intent started = shadowOf(home).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        SettingsScreensTest.row(settings, app.getString(R.string.pref_category_look)).performClick();
        return HostDevice.dialogAfter(() -> {
            try {
                SettingsScreensTest.row(settings, app.getString(R.string.pref_background_color_mode)).performClick();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void backOnTheBackgroundDialogLeavesTheModeAndTheBlackTheme() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        preferences.edit().putInt(ThemeController.KEY_DARK_BACKGROUND_MODE, 2)
                .putBoolean(ThemeController.KEY_USE_BLACK_AS_DARK_THEME, true).apply();
        HomeActivity home = openHome().get();
        backgroundDialog(home);
        ShadowDialog.getLatestDialog().onBackPressed();
        HostDevice.idleUntil(() -> !uncaught.isEmpty(), 1000);

        assertTrue(uncaught.toString(), uncaught.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, preferences.getInt(ThemeController.KEY_DARK_BACKGROUND_MODE, 0));
        assertTrue(preferences.getBoolean(ThemeController.KEY_USE_BLACK_AS_DARK_THEME, false));
        assertTrue(graph(ThemeController.class).useBlackAsDarkTheme);
        assertFalse(home.isFinishing());
    }

    @Test
    public void blackAsDarkHidesTheWallpaperOnlyWhileTheHomeIsDark() throws Exception {
        preferences.edit().putInt(ThemeController.KEY_DARK_BACKGROUND_MODE, 0)
                .putBoolean(ThemeController.KEY_USE_BLACK_AS_DARK_THEME, true).apply();
        assertTrue(showsWallpaper(openHome().get()));

        RuntimeEnvironment.setQualifiers("+night");
        assertFalse(showsWallpaper(openHome().get()));
    }

    @Test
    public void aWallpaperFromTheCollectionsGivesThePaletteTheMusicNoteAndTheAppListTint() throws Exception {
        BackendServer server = HostBackend.start(app);
        try {
            preferences.edit().putInt(ThemeController.KEY_DARK_BACKGROUND_MODE, 0).apply();
            HomeActivity home = openHome().get();
            home.onKeyDown(KeyEvent.KEYCODE_W,
                    new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_W, 0, KeyEvent.META_CTRL_ON));
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(WallpaperCollectionActivity.class.getName(), started.getComponent().getClassName());
            applyDawn(Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().get());
        } finally {
            server.close();
        }

        HostWallpaperManager host = Shadow.extract(WallpaperManager.getInstance(app));
        Bitmap set = BitmapFactory.decodeByteArray(host.wallpaper(), 0, host.wallpaper().length);
        assertEquals(0xFFFF8A65, set.getPixel(set.getWidth() / 2, 0));
        WallpaperColors colors = WallpaperManager.getInstance(app).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        int dawnPrimary = colors.getPrimaryColor().toArgb() | 0xFF000000;
        ThemeController theme = graph(ThemeController.class);
        HostDevice.idleUntil(() -> theme.getWallpaperPalette() != null, 5000);
        assertEquals(dawnPrimary, theme.getWallpaperPalette().primary);
        assertEquals(dawnPrimary, theme.getPalette().primary);

        HomeActivity home = openHome().get();
        notifications = HostNotifications.bind(app);
        new HostMediaSessions(app, notifications).play("org.example.music", "Song A", "Artist B", true);
        HostDevice.idleUntil(() -> {
            ImageView artwork = home.getWindow().getDecorView().findViewById(R.id.media_artwork);
            return artwork != null && artwork.getDrawable() instanceof ArtworkDrawable;
        }, 5000);
        ImageView artwork = home.getWindow().getDecorView().findViewById(R.id.media_artwork);
        assertEquals(dawnPrimary, ((ArtworkDrawable) artwork.getDrawable()).backgroundColor);

        BackgroundTintView tint = home.backgroundTintView;
        assertFalse(tint.getShowTint());
        home.navigator().openAppDrawer(false);
        HostDevice.idleUntil(tint::getShowTint, 3000);
        assertTrue(tint.getShowTint());
        assertEquals(theme.getPalette().primaryLargeSurface & 0xFFFFFF, tint.tintColor & 0xFFFFFF);

        home.onBackPressed();
        HostDevice.idleUntil(() -> !tint.getShowTint(), 3000);
        home.navigator().openSearch();
        HostDevice.idleUntil(tint::getShowTint, 3000);
        assertTrue(tint.getShowTint());
        home.onBackPressed();
        HostDevice.idleUntil(() -> !tint.getShowTint(), 3000);
        assertTrue(home.largeFab.performLongClick());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        SettingsScreensTest.row(settings, app.getString(R.string.pref_category_look)).performClick();
        SettingsScreensTest.row(settings, app.getString(R.string.pref_tint_wallpaper)).performClick();
        assertFalse(preferences.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true));
        home.navigator().openAppDrawer(false);
        HostDevice.idleUntil(() -> false, 500);
        assertFalse(tint.getShowTint());
        home.onBackPressed();
        home.navigator().openSearch();
        HostDevice.idleUntil(() -> false, 500);
        assertFalse(tint.getShowTint());
    }

    /** The list's row that shows the text or is described so, or null. */
    private static View tile(RecyclerView list, String textOrDescription) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (HostDevice.findText(row, textOrDescription) != null
                    || textOrDescription.contentEquals(String.valueOf(row.getContentDescription()))) {
                return row;
            }
        }
        return null;
    }

    /** Opens the Gradients collection, picks Dawn and sets it as the wallpaper. */
    private static void applyDawn(WallpaperCollectionActivity collections) throws InterruptedException {
        RecyclerView list = collections.findViewById(R.id.recycler_view);
        HostDevice.idleUntil(() -> HostDevice.findText(list, "Gradients") != null, 5000);
        tile(list, "Gradients").performClick();
        HostDevice.idleUntil(() -> tile(list, "Dawn") != null, 3000);
        HostDevice.idleUntil(() -> PictureLoaders.getTag(tile(list, "Dawn")) instanceof ChangelogResult, 5000);
        tile(list, "Dawn").performClick();
        HostDevice.idleUntil(() -> collections.loaded, 5000);
        View setWallpaper = collections.findViewById(R.id.large_fab);
        HostDevice.idleUntil(() -> setWallpaper.getVisibility() == View.VISIBLE, 2000);
        setWallpaper.performClick();
        HostWallpaperManager host = Shadow.extract(WallpaperManager.getInstance(collections));
        HostDevice.idleUntil(() -> host.wallpaper() != null, 5000);
    }
}
