package dralalio.launcher.theming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.launcher.ClassKey;
import app.launcher.FontManager;
import app.launcher.RecyclerHolder;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostMediaStore;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.settings.SettingsScreensTest;

/** Fonts, picked in the look settings' font dialog: the Pro font, an imported font file, and a file that is none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontTest {
    private static final String FONT_TYPE = "dralalio.launcher.key.FONT_TYPE";
    private static final String FONT_FILE = "dralalio.launcher.key.CUSTOM_FONT_FILE_NAME";

    private Application app;
    private SharedPreferences preferences;
    private ActivityController<HomeActivity> home;
    private ActivityController<SettingsActivity> settingsScreen;
    private SettingsActivity settings;

    @Before
    public void openSettingsFromHome() throws Exception {
        app = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
        preferences.edit().putInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", 0).apply();
        HostDevice.installApp(app, "org.example.maps", "Maps");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HostDevice.idleUntil(() -> mapsLabel() != null, 5000);
        assertTrue(home.get().largeFab.performLongClick());
        settingsScreen = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup();
        settings = settingsScreen.get();
        SettingsScreensTest.row(settings, app.getString(R.string.pref_category_look)).performClick();
    }

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    private TextView mapsLabel() {
        return HostDevice.findText(home.get().getWindow().getDecorView(), "Maps");
    }

    /** Waits until the home screen is made anew, then shows its app list, Maps among them. */
    private void appListAfterRecreation(HomeActivity before) throws InterruptedException {
        runUntil(() -> home.get() != before);
        assertNotSame(before, home.get());
        home.get().navigator().openAppDrawer(false);
        HostDevice.idleUntil(() -> mapsLabel() != null, 5000);
    }

    /** Runs the main thread's work, its delayed work too, until {@code done} holds. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int step = 0; step < 50 && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            HostDevice.idleUntil(done, 40);
        }
    }

    /** Whether the look page's font row, as the list shows it now (its rebind may give it another view), shows the text. */
    private boolean fontRowShows(String text) {
        List<RecyclerHolder> pages = settings.getPages();
        View row = HostDevice.findText(pages.get(pages.size() - 1).recyclerView, app.getString(R.string.pref_font));
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row != null && HostDevice.findText(row, text) != null;
    }

    private View fontDialog() throws InterruptedException {
        View fontRow = SettingsScreensTest.row(settings, app.getString(R.string.pref_font));
        return HostDevice.dialogAfter(fontRow::performClick);
    }

    /** Opens the Pro font's own dialog from the font dialog. */
    private View proFontDialog() throws InterruptedException {
        View fonts = fontDialog();
        return HostDevice.dialogAfter(
                () -> HostDevice.rowNamed(fonts, app.getString(R.string.font_family_niagara_pro)).performClick());
    }

    /** Adds a custom font from the font dialog: the file the user picks is the download named so. */
    private void importFont(HostMediaStore downloads, String name, byte[] content) throws Exception {
        Uri file = downloads.addDownload(name, content);
        View fonts = fontDialog();
        View addFont = HostDevice.dialogAfter(
                () -> HostDevice.findText(fonts, app.getString(R.string.font_add_custom_font)).performClick());
        HostDevice.findText(addFont, app.getString(R.string.font_add_custom_font_button)).performClick();
        HostDevice.idleUntil(() -> shadowOf(settings).peekNextStartedActivityForResult() != null, 3000);
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
    }

    @Test
    public void aProUserAppliesTheProFontThenAnImportedOne() throws Exception {
        HostPlayStore.makePro();
        FontManager fonts = graph(FontManager.class);
        HomeActivity first = home.get();
        View proFont = proFontDialog();
        TextView header = proFont.findViewById(R.id.header_text_view);
        assertSame(fonts.getHeaderTypeface(), header.getTypeface());
        runUntil(() -> header.getAlpha() == 1f);
        assertEquals(1f, header.getAlpha(), 0f);
        HostDevice.findText(proFont, app.getString(R.string.font_apply)).performClick();
        appListAfterRecreation(first);
        assertEquals(3, preferences.getInt(FONT_TYPE, 2));
        Typeface proTypeface = fonts.currentFontSet.get(true, false).typeface;
        assertSame(proTypeface, mapsLabel().getTypeface());

        HostMediaStore downloads = HostMediaStore.install();
        HomeActivity second = home.get();
        importFont(downloads, "Placeholder.ttf", Files.readAllBytes(Paths.get("src/main/res/font/placeholder_sans.ttf")));
        appListAfterRecreation(second);
        assertEquals(1, preferences.getInt(FONT_TYPE, 2));
        assertEquals("Placeholder.ttf", preferences.getString(FONT_FILE, null));
        Typeface imported = fonts.currentFontSet.get(true, false).typeface;
        assertNotSame(proTypeface, imported);
        assertSame(imported, mapsLabel().getTypeface());
        settingsScreen.pause().resume();
        View fontsWithImported = fontDialog();
        View hybrid = HostDevice.dialogAfter(() -> HostDevice.rowNamed(fontsWithImported, "Placeholder").performClick());
        assertSame(imported, ((TextView) hybrid.findViewById(R.id.content_text_view_custom)).getTypeface());
        View preview = hybrid.findViewById(R.id.content_wrapper);
        runUntil(() -> preview.getAlpha() == 1f);
        assertEquals(1f, preview.getAlpha(), 0f);
        assertNotNull(((ImageView) preview.findViewById(R.id.icon_image_view)).getDrawable());

        HomeActivity third = home.get();
        importFont(downloads, "notes.txt", "not a font".getBytes(StandardCharsets.UTF_8));
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.error_something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(1, preferences.getInt(FONT_TYPE, 2));
        assertEquals("Placeholder.ttf", preferences.getString(FONT_FILE, null));
        assertSame(third, home.get());
    }

    @Test
    public void theFontRowNamesTheFontPicked() throws Exception {
        String system = app.getString(R.string.font_name_system);
        HostDevice.rowNamed(fontDialog(), system).performClick();
        runUntil(() -> fontRowShows(system));
        View fontRow = SettingsScreensTest.row(settings, app.getString(R.string.pref_font));
        assertNotNull(HostDevice.texts(fontRow) + " names the font picked", HostDevice.findText(fontRow, system));
    }

    @Test
    public void aFreeUsersProFontDialogOffersThePurchaseInsteadOfApply() throws Exception {
        View proFont = proFontDialog();
        assertNotNull(HostDevice.texts(proFont) + " is the Pro font's dialog",
                HostDevice.findText(proFont, app.getString(R.string.font_family_niagara_pro)));
        assertNull(HostDevice.findText(proFont, app.getString(R.string.font_apply)));
        runUntil(() -> false);
        assertEquals(2, preferences.getInt(FONT_TYPE, 2));
        assertEquals(2, graph(FontManager.class).getFontType());

        HostDevice.findText(proFont, app.getString(R.string.niagara_pro)).performClick();
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(PurchaseProActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
