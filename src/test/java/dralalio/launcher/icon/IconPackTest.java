package dralalio.launcher.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.launcher.CategorySection;
import app.launcher.ClassKey;
import app.launcher.FeedGateway;
import app.launcher.IconPackRepository2;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostPlayStore;
import dralalio.launcher.HostIconPack;
import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.settings.SettingsScreensTest;

/** Icon packs: an icon-pack app asks the launcher to apply its icons, and the home list shows them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackTest {
    private static final int PACK_GREEN = 0xff00c853;
    private static final int PACK_BACK_BLUE = 0xff2962ff;

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    /** The look settings screen, opened from the home page's FAB. */
    private static SettingsActivity openLookSettings(HomeActivity home) throws InterruptedException {
        assertTrue(home.largeFab.performLongClick());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        SettingsScreensTest.row(settings, RuntimeEnvironment.getApplication().getString(R.string.pref_category_look)).performClick();
        return settings;
    }

    /** Installs Mango and a pack that paints it green, and applies the pack as a Pro user. */
    private static void applyAPackThatPaintsMango() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mango = HostDevice.installApp(context, "org.example.mango", "Mango");
        HostIconPack.install(context, "org.example.icons", "Icons",
                Collections.singletonMap(mango.toString(), String.format("#%08x", PACK_GREEN)));
        HostPlayStore.makePro();
        applyFromThePack("org.example.icons");
    }

    /** The colour at the middle of the icon the home list shows beside the app's name. */
    static int iconColour(View screen, String label) {
        return iconColour(screen, label, 24, 24);
    }

    /** The colour at (x, y) of the app's icon drawn at 48 by 48 pixels. */
    static int iconColour(View screen, String label, int x, int y) {
        View tile = (View) HostDevice.findText(screen, label).getParent();
        Drawable icon = findIcon(tile).getDrawable();
        Bitmap drawn = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(drawn));
        return drawn.getPixel(x, y);
    }

    private static ImageView findIcon(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = findIcon(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static HomeActivity openAppList() throws InterruptedException {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        HostDevice.idleUntil(() -> HostDevice.findText(home.getWindow().getDecorView(), "Zebra") != null, 5000);
        return home;
    }

    static ApplyIconPackActivity applyFromThePack(String packageName) throws InterruptedException {
        ActivityController<ApplyIconPackActivity> controller = Robolectric.buildActivity(ApplyIconPackActivity.class,
                new Intent("dralalio.launcher.APPLY_ICONS").putExtra("packageName", packageName)).setup();
        ApplyIconPackActivity activity = controller.get();
        HostDevice.idleUntil(activity::isFinishing, 2000);
        // the finished activity goes, as Android takes it down
        controller.pause().stop().destroy();
        return activity;
    }

    @Test
    public void appliedPackShowsItsIconForTheAppsItCovers() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mango = HostDevice.installApp(context, "org.example.mango", "Mango");
        HostDevice.installApp(context, "org.example.zebra", "Zebra");
        HostIconPack.install(context, "org.example.icons", "Icons",
                Collections.singletonMap(mango.toString(), String.format("#%08x", PACK_GREEN)));
        HomeActivity home = openAppList();
        View screen = home.getWindow().getDecorView();
        int zebraBefore = iconColour(screen, "Zebra");
        assertNotEquals(PACK_GREEN, iconColour(screen, "Mango"));

        HostPlayStore.makePro();
        assertTrue(applyFromThePack("org.example.icons").isFinishing());
        assertEquals("org.example.icons", graph(IconPackRepository2.class).getIconPackPackage());
        assertEquals("Icons", graph(IconPackRepository2.class).getIconPackLabel());

        HostDevice.idleUntil(() -> iconColour(screen, "Mango") == PACK_GREEN, 3000);
        assertEquals(PACK_GREEN, iconColour(screen, "Mango"));
        // the pack has no icon for Zebra: it keeps its own
        assertEquals(zebraBefore, iconColour(screen, "Zebra"));
    }

    @Test
    public void applyingTheCurrentPackAgainChangesNothing() throws Exception {
        applyAPackThatPaintsMango();
        long applied = graph(android.content.SharedPreferences.class).getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0);

        assertTrue(applyFromThePack("org.example.icons").isFinishing());
        assertEquals(applied, graph(android.content.SharedPreferences.class).getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0));
    }

    @Test
    public void aPackageThatIsNotInstalledIsNotApplied() throws Exception {
        HostPlayStore.makePro();

        assertTrue(applyFromThePack("org.example.missing").isFinishing());
        assertNull(graph(IconPackRepository2.class).getIconPackPackage());
    }

    @Test
    public void theLookSettingsIconRowGivesTheAppsTheirOwnIconsBack() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mango = HostDevice.installApp(context, "org.example.mango", "Mango");
        HostDevice.installApp(context, "org.example.zebra", "Zebra");
        HostIconPack.install(context, "org.example.icons", "Icons",
                Collections.singletonMap(mango.toString(), String.format("#%08x", PACK_GREEN)));
        HostPlayStore.makePro();
        applyFromThePack("org.example.icons");
        HomeActivity home = openAppList();
        View screen = home.getWindow().getDecorView();
        assertEquals(PACK_GREEN, iconColour(screen, "Mango"));

        SettingsActivity settings = openLookSettings(home);
        View choices = HostDevice.dialogAfter(SettingsScreensTest.row(settings, context.getString(R.string.app_icons))::performClick);
        // the installed pack is offered, beside the app's own icons
        HostDevice.idleUntil(() -> HostDevice.rowNamed(choices, "Icons") != null, 3000);
        HostDevice.rowNamed(choices, context.getString(R.string.option_default)).performClick();

        HostDevice.idleUntil(() -> graph(IconPackRepository2.class).getIconPackPackage() == null, 2000);
        assertNull(graph(IconPackRepository2.class).getIconPackPackage());
        HostDevice.idleUntil(() -> iconColour(screen, "Mango") != PACK_GREEN, 3000);
        assertNotEquals(PACK_GREEN, iconColour(screen, "Mango"));
    }

    @Test
    public void theLookSettingsPreviewDrawsTheAppWithThePack() throws Exception {
        applyAPackThatPaintsMango();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        SettingsActivity settings = openLookSettings(home);
        View preview = settings.findViewById(R.id.hsi_preview);
        HostDevice.idleUntil(() -> previewColour(preview) == PACK_GREEN, 3000);
        assertEquals(PACK_GREEN, previewColour(preview));
    }

    /** The colour at the middle of the app's icon in the look settings' preview (0 while it has none). */
    private static int previewColour(View preview) {
        Drawable icon = ((ImageView) preview.findViewById(R.id.icon_image_view)).getDrawable();
        if (icon == null) return 0;
        Bitmap drawn = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(drawn));
        return drawn.getPixel(24, 24);
    }

    @Test
    public void aPackWithABackgroundThemesTheAppsItHasNoIconFor() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mango = HostDevice.installApp(context, "org.example.mango", "Mango");
        HostDevice.installApp(context, "org.example.zebra", "Zebra");
        HostIconPack.install(context, "org.example.icons", "Icons",
                Collections.singletonMap(mango.toString(), String.format("#%08x", PACK_GREEN)),
                String.format("#%08x", PACK_BACK_BLUE));
        HomeActivity home = openAppList();
        View screen = home.getWindow().getDecorView();
        assertNotEquals(PACK_BACK_BLUE, iconColour(screen, "Zebra", 24, 8));

        HostPlayStore.makePro();
        applyFromThePack("org.example.icons");

        HostDevice.idleUntil(() -> iconColour(screen, "Mango") == PACK_GREEN, 3000);
        assertEquals(PACK_GREEN, iconColour(screen, "Mango"));
        // Zebra's own icon, at half size on the pack's background
        assertEquals(PACK_BACK_BLUE, iconColour(screen, "Zebra", 24, 8));
        assertNotEquals(PACK_BACK_BLUE, iconColour(screen, "Zebra", 24, 24));
    }

    @Test
    public void aPackOffersTheCategoriesOfItsDrawableListToPickFrom() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ComponentName mango = HostDevice.installApp(context, "org.example.mango", "Mango");
        HostIconPack.install(context, "org.example.icons", "Icons",
                Collections.singletonMap(mango.toString(), String.format("#%08x", PACK_GREEN)));
        openAppList();
        IconPackRepository2 icons = graph(IconPackRepository2.class);

        FeedGateway pack = (FeedGateway) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> icons.loadAppMappings("org.example.icons", continuation));
        List<CategorySection> sections = pack.getStore().getSections();
        assertEquals(1, sections.size());
        assertEquals("All icons", sections.get(0).title);
        assertEquals("icon_0", sections.get(0).items.get(0).key);
        assertEquals(Collections.singletonList("All icons"), pack.getStore().getItems());
    }
}
