package dralalio.launcher.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static dralalio.launcher.search.WebSuggestionsTest.clickableRow;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.launcher.CategoryItem;
import app.launcher.CategorySection;
import app.launcher.ClassKey;
import app.launcher.IconPackInfo;
import app.launcher.FeedGateway;
import app.launcher.IconPackRepository2;
import app.launcher.PageType;
import app.launcher.RemoteConfig;
import backend.BackendServer;
import common.KoinHolder;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostIconPack;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.BrException;
import dralalio.launcher.settings.SettingsScreensTest;

/** The look settings' App icons dialog: the launcher's own icons, the Anycons styles, the installed packs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconsDialogTest {
    private static final int PACK_GREEN = 0xff00c853;
    private static final int MARBLE_WHITE = 0xffffd4d4;
    /** Material's vibrant tile in the test theme's blue. */
    private static final int MATERIAL_TILE = 0xffe6eaf2;

    private Application context;
    private HomeActivity home;
    private View screen;
    private SettingsActivity settings;
    private BackendServer server;

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    @Before
    public void installMapsMusicAndAPack() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ComponentName maps = HostDevice.installApp(context, "org.example.maps", "Maps");
        HostDevice.installApp(context, "org.example.music", "Music");
        HostIconPack.install(context, "org.example.icons", "Icons",
                Collections.singletonMap(maps.toString(), String.format("#%08x", PACK_GREEN)));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        screen = home.getWindow().getDecorView();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Maps") != null, 5000);
    }

    @After
    public void stopBackend() {
        if (server != null) {
            server.close();
        }
    }

    /** Settings -> Look -> App icons, as the user opens it from the home screen's button (the look page once open). */
    private View openAppIcons() throws InterruptedException {
        if (settings == null) {
            assertTrue(home.largeFab.performLongClick());
            settings = Robolectric.buildActivity(SettingsActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            SettingsScreensTest.row(settings, context.getString(R.string.pref_category_look)).performClick();
        }
        View row = SettingsScreensTest.row(settings, context.getString(R.string.app_icons));
        View dialog = HostDevice.dialogAfter(row::performClick);
        HostDevice.idleUntil(() -> HostDevice.rowNamed(dialog, "Icons") != null, 3000);
        return dialog;
    }

    @Test
    public void theDialogListsDefaultTheAnyconsStylesAndThePack() throws Exception {
        View dialog = openAppIcons();
        List<String> rows = HostDevice.texts(dialog);
        assertNotNull(HostDevice.rowNamed(dialog, context.getString(R.string.option_default)));
        int anycons = rows.indexOf(context.getString(R.string.anycons) + "\n" + context.getString(R.string.anycons_description_short));
        int material = rows.indexOf(context.getString(R.string.anycons_style_material_you));
        int installed = rows.indexOf(context.getString(R.string.installed_icon_packs));
        assertTrue(rows.toString(), anycons >= 0 && anycons < material && material < installed);
        assertTrue(rows.contains(context.getString(R.string.anycons_style_outline)));
        assertTrue(installed < rows.indexOf("Icons"));
        // no voting runs
        assertNull(HostDevice.rowNamed(dialog, context.getString(R.string.anycons_voting_title)));
    }

    @Test
    public void theVotingCardShowsWhileTheVotingRuns() throws Exception {
        graph(RemoteConfig.class).update(Map.of("anycon_voting_end_date", System.currentTimeMillis() + 86_400_000L));
        View dialog = openAppIcons();

        TextView card = HostDevice.rowNamed(dialog, context.getString(R.string.anycons_voting_title));
        assertNotNull(card);
        assertTrue(card.getText().toString().endsWith(context.getString(R.string.voting_tip_description)));
    }

    @Test
    public void theResultsCardShowsTheResultsAndKeepsTheStyle() throws Exception {
        graph(RemoteConfig.class).update(Map.of("anycon_voting_show_results", true));
        HostPlayStore.makePro();
        HostDevice.rowNamed(openAppIcons(), context.getString(R.string.anycons_style_material_you)).performClick();
        HostDevice.idleUntil(() -> graph(IconPackRepository2.class).getIconPackPackage() != null, 5000);

        TextView card = HostDevice.rowNamed(openAppIcons(), context.getString(R.string.anycons_voting_title));
        assertTrue(card.getText().toString().endsWith(context.getString(R.string.voting_results_subtitle)));
        View results = HostDevice.dialogAfter(card::performClick);
        assertTrue(HostDevice.texts(results).toString().contains(context.getString(R.string.voting_results_total_votes)));
        assertTrue(graph(IconPackRepository2.class).getIconPackPackage().startsWith("~nld.material."));
    }

    @Test
    public void anAnyconsStyleRedrawsTheListWithItsTilesForAProUser() throws Exception {
        int mapsBefore = IconPackTest.iconColour(screen, "Maps", 16, 16);
        HostPlayStore.makePro();
        View dialog = openAppIcons();
        HostDevice.rowNamed(dialog, context.getString(R.string.anycons_style_material_you)).performClick();

        HostDevice.idleUntil(() -> IconPackTest.iconColour(screen, "Maps", 16, 16) != mapsBefore, 5000);
        assertTrue(graph(IconPackRepository2.class).getIconPackPackage().startsWith("~nld.material."));
        // the style's tile (its shade in the theme's hue), inset in the icon's box, in place of the app's own icon
        assertEquals(MATERIAL_TILE, IconPackTest.iconColour(screen, "Maps", 16, 16));
        assertEquals(MATERIAL_TILE, IconPackTest.iconColour(screen, "Music", 16, 16));
        assertEquals(0, IconPackTest.iconColour(screen, "Maps", 2, 2));

        // another style, drawn by its own renderer: the marble tiles of its white palette
        HostDevice.rowNamed(openAppIcons(), context.getString(R.string.anycons_style_marble)).performClick();
        HostDevice.idleUntil(() -> IconPackTest.iconColour(screen, "Maps", 16, 16) != MATERIAL_TILE, 5000);
        assertTrue(graph(IconPackRepository2.class).getIconPackPackage().startsWith("~nld.marble."));
        assertEquals(MARBLE_WHITE, IconPackTest.iconColour(screen, "Maps", 16, 16));
        assertEquals(MARBLE_WHITE, IconPackTest.iconColour(screen, "Music", 16, 16));
        assertEquals(0, IconPackTest.iconColour(screen, "Maps", 2, 2));

        // the outline style draws the symbol's lines alone, on no tile (the symbols are blank placeholders)
        HostDevice.rowNamed(openAppIcons(), context.getString(R.string.anycons_style_outline)).performClick();
        HostDevice.idleUntil(() -> IconPackTest.iconColour(screen, "Maps", 16, 16) != MARBLE_WHITE, 5000);
        assertTrue(graph(IconPackRepository2.class).getIconPackPackage().startsWith("~nld.outline."));
        assertEquals(0, IconPackTest.iconColour(screen, "Maps", 16, 16));
        assertEquals(0, IconPackTest.iconColour(screen, "Music", 16, 16));

        // the texture style: a dark tile under a faint grain
        HostDevice.rowNamed(openAppIcons(), context.getString(R.string.anycons_style_texture)).performClick();
        HostDevice.idleUntil(() -> IconPackTest.iconColour(screen, "Maps", 16, 16) != 0, 5000);
        assertTrue(graph(IconPackRepository2.class).getIconPackPackage().startsWith("~nld.texture"));
        int texture = IconPackTest.iconColour(screen, "Maps", 16, 16);
        assertTrue(Integer.toHexString(texture), Color.alpha(texture) == 0xff && Color.red(texture) < 0x80);

        // the hatching style (applied as a stored pack: the dialog offers it no row): the symbol kept where the hatching
        // covers it (a blank placeholder: nowhere), on the wallpaper's lightest tile
        graph(IconPackRepository2.class).setIconPack(new IconPackInfo("~nld.hatching", context.getString(R.string.anycons_style_hatching)));
        HostDevice.idleUntil(() -> IconPackTest.iconColour(screen, "Maps", 16, 16) != texture, 5000);
        assertTrue(graph(IconPackRepository2.class).getIconPackPackage().startsWith("~nld.hatching"));
        assertEquals(context.getColor(android.R.color.system_neutral2_50), IconPackTest.iconColour(screen, "Maps", 16, 16));
    }

    /** The voting section of the home list: Maps picked, the floating button, the confirm dialog's vote button. */
    private AlertDialog voteForMaps() throws InterruptedException {
        HostDevice.rowNamed(openAppIcons(), context.getString(R.string.anycons_voting_title)).performClick();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, context.getString(R.string.voting_screen_description)) != null
                && HostDevice.findText(screen, "Maps") != null, 5000);
        clickableRow(HostDevice.findText(screen, "Maps")).performClick();
        HostDevice.idleUntil(() -> false, 300);
        View confirm = HostDevice.dialogAfter(home.largeFab::performClick);
        assertNotNull(HostDevice.findText(confirm, context.getString(R.string.confirm_votes_dialog_title)));
        assertTrue(HostDevice.texts(confirm).toString().contains(context.getString(R.string.confirm_votes_dialog_description) + "\nMaps"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        HostDevice.dialogAfter(() -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aVoteForMapsReachesTheBackendAndASecondVoteIsRefused() throws Exception {
        server = HostBackend.start(context);
        HostBackend.setDeviceId(context, "ana-phone");
        HostBackend.signIn(context, server, "ana@example.org");
        graph(RemoteConfig.class).update(Map.of("anycon_voting_end_date", System.currentTimeMillis() + 86_400_000L));
        HostPlayStore.makePro();
        HostDevice.rowNamed(openAppIcons(), context.getString(R.string.anycons_style_material_you)).performClick();
        HostDevice.idleUntil(() -> graph(IconPackRepository2.class).getIconPackPackage() != null, 5000);

        AlertDialog thanks = voteForMaps();
        assertNotNull(HostDevice.findText(thanks.getWindow().getDecorView(), context.getString(R.string.thank_you)));
        String thanked = HostDevice.texts(thanks.getWindow().getDecorView()).toString();
        assertTrue(thanked, thanked.contains(context.getString(R.string.voting_thanks_dialog_voted_apps, "Maps")));
        // the voting page is left for the home page; the card kept the style
        assertEquals(PageType.HOME, home.navigator().currentPage());
        assertTrue(graph(IconPackRepository2.class).getIconPackPackage().startsWith("~nld.material."));
        assertEquals(Integer.valueOf(1), server.anyconVoteCounts().get("org.example.maps"));

        // the same account votes again from a device without its votes
        graph(SharedPreferences.class).edit().remove("dralalio.launcher.key.ANYCON_VOTING_VOTES").commit();
        thanks.dismiss();
        AlertDialog refused = voteForMaps();
        assertTrue(HostDevice.texts(refused.getWindow().getDecorView()).toString(),
                HostDevice.texts(refused.getWindow().getDecorView()).get(0).contains(context.getString(R.string.already_voted_title)));
        assertEquals(Map.of("org.example.maps", 1), server.anyconVoteCounts());
    }

    /** The texts of the home list's rows that show the text. */
    private List<String> listShowing(String text) {
        View view = HostDevice.findText(screen, text);
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return HostDevice.texts(view);
    }

    /**
     * A pack that misses Maps: its card opens the apps to edit, then the missing one, whose icon is picked from the other
     * pack and uploaded.
     */
    @Test
    public void editIconsIndividuallyListsTheAppsAndThoseThePackMissesAndTheirIconsCanBePickedAndUploaded() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        ComponentName camera = HostDevice.installApp(context, "org.example.camera", "Camera");
        HostIconPack.install(context, "org.example.more", "More icons", Map.of(camera.toString(), "#ff2962ff",
                new ComponentName("org.example.music", "org.example.music.MainActivity").toString(), "#ff2962ff"));
        HostPlayStore.makePro();
        IconPackTest.applyFromThePack("org.example.more");
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Camera") != null, 5000);

        String missing = context.getResources().getQuantityString(R.plurals.x_apps_are_missing_icons, 1, 1);
        TextView card = HostDevice.rowNamed(openAppIcons(), context.getString(R.string.edit_icons_individually));
        assertTrue(card.getText().toString().endsWith(context.getResources().getQuantityString(R.plurals.replace_missing_icons, 1, 1)));
        card.performClick();
        HostDevice.idleUntil(() -> HostDevice.findText(screen, missing) != null, 5000);
        List<String> rows = listShowing(missing);
        assertEquals(rows.toString(), List.of("Camera", "Maps", "Music"), rows.subList(rows.size() - 3, rows.size()));

        clickableRow(HostDevice.findText(screen, missing)).performClick();
        String unsupported = context.getString(R.string.all_unsupported_apps);
        HostDevice.idleUntil(() -> HostDevice.findText(screen, unsupported) != null, 5000);
        rows = listShowing(unsupported);
        assertEquals(rows.toString(), "Maps", rows.get(rows.size() - 1));
        assertTrue(rows.toString(), !rows.contains("Camera") && !rows.contains("Music"));

        View iconChoice = HostDevice.dialogAfter(clickableRow(HostDevice.findText(screen, "Maps"))::performClick);
        HostDevice.rowNamed(iconChoice, "Icons").performClick();
        HostDevice.idleUntil(() -> false, 300);
        home.largeFab.performClick();
        HostDevice.idleUntil(() -> home.navigator().currentPage() == PageType.HOME, 5000);
        home.navigator().openAppDrawer(true);
        HostDevice.idleUntil(() -> HostDevice.findText(screen, "Maps") != null
                && IconPackTest.iconColour(screen, "Maps") == PACK_GREEN, 5000);
        assertEquals(PACK_GREEN, IconPackTest.iconColour(screen, "Maps"));
        assertEquals(0xff2962ff, IconPackTest.iconColour(screen, "Music"));
        // the pick's upload is queued, as one made in the app's options is, with no error on the way (but Play
        // billing's, whose service answers nothing here)
        WorkManager work = WorkManager.getInstance(context);
        HostDevice.idleUntil(() -> uploads(work) == 1, 5000);
        assertEquals(1, uploads(work));
        assertEquals(List.of(), ShadowLog.getLogsForTag("ErrorReporter").stream()
                .filter(error -> !(error.throwable instanceof BrException)).collect(Collectors.toList()));
        WorkManagerTestInitHelper.closeWorkDatabase();
    }

    private static int uploads(WorkManager work) {
        try {
            return work.getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The colour of the app's icon near the corner of its box: inside the system's shape, outside the squircle. */
    private int nearCorner(String app) {
        return IconPackTest.iconColour(screen, app, 6, 6);
    }

    /** The look page's "Icon shape" row, shown to users who had the shape setting there: a tap shows its notice. */
    private AlertDialog iconShapeNotice() throws InterruptedException {
        if (settings == null) {
            graph(SharedPreferences.class).edit().putBoolean("dralalio.launcher.key.SHOW_ICON_SHAPE_PREF_MOVED", true).commit();
            assertTrue(home.largeFab.performLongClick());
            settings = Robolectric.buildActivity(SettingsActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            SettingsScreensTest.row(settings, context.getString(R.string.pref_category_look)).performClick();
        }
        HostDevice.dialogAfter(SettingsScreensTest.row(settings, context.getString(R.string.icon_shape))::performClick);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theIconShapeRowShowsThatTheSettingMoved() throws Exception {
        View notice = iconShapeNotice().getWindow().getDecorView();
        assertNotNull(HostDevice.findText(notice, context.getString(R.string.icon_shape_settings_moved)));
    }

    /** The notice's button opens the shape picker: the shape picked, then its OK. */
    private void pickShape(int shapeTitle) throws InterruptedException {
        AlertDialog notice = iconShapeNotice();
        View picker = HostDevice.dialogAfter(() -> notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        HostDevice.rowNamed(picker, context.getString(shapeTitle)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theShapePickedInTheShapeDialogOutlinesTheAdaptiveIcons() throws Exception {
        pickShape(R.string.icon_shape_system);
        HostDevice.idleUntil(() -> nearCorner("Maps") != 0, 3000);
        int systemOutline = nearCorner("Maps");
        assertNotEquals(0, systemOutline);

        pickShape(R.string.icon_shape_squircle);
        HostDevice.idleUntil(() -> nearCorner("Maps") == 0, 3000);
        assertEquals(0, nearCorner("Maps"));
        assertEquals(0, nearCorner("Music"));
        assertNotEquals(0, IconPackTest.iconColour(screen, "Maps", 24, 24));

        pickShape(R.string.icon_shape_system);
        HostDevice.idleUntil(() -> nearCorner("Maps") != 0, 3000);
        assertEquals(systemOutline, nearCorner("Maps"));
    }

    @Test
    public void aFreeUserIsToldAnyconsNeedPro() throws Exception {
        View dialog = openAppIcons();
        HostDevice.rowNamed(dialog, context.getString(R.string.anycons_style_material_you)).performClick();

        HostDevice.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 3000);
        assertEquals(context.getString(R.string.pro_feature_discovered), ShadowToast.getTextOfLatestToast());
        assertNull(graph(IconPackRepository2.class).getIconPackPackage());
    }

    @Test
    public void anAnyconsStyleOffersItsAppsAndCategoriesToPickFrom() throws Exception {
        HostPlayStore.makePro();
        HostDevice.rowNamed(openAppIcons(), context.getString(R.string.anycons_style_material_you)).performClick();
        IconPackRepository2 icons = graph(IconPackRepository2.class);
        HostDevice.idleUntil(() -> icons.getIconPackPackage() != null, 5000);

        FeedGateway pack = (FeedGateway) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> icons.loadAppMappings(icons.getIconPackPackage(), continuation));
        List<CategorySection> sections = pack.getStore().getSections();
        assertEquals(context.getString(R.string.anycons_category_apps), sections.get(0).title);
        boolean play = false;
        for (CategoryItem item : sections.get(0).items) {
            play |= item.key.equals("app_com.android.vending") && item.getText().equals("Google Play");
        }
        assertTrue(play);
        assertEquals(context.getString(R.string.anycons_category_app_categories), sections.get(1).title);
        String music = null;
        for (CategoryItem item : sections.get(1).items) {
            if (item.key.equals("cat_music")) music = item.getText();
        }
        assertEquals("Music & Audio", music);
    }
}
