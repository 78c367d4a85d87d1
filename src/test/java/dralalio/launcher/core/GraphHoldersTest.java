package dralalio.launcher.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.launcher.AppEntry;
import app.launcher.AppLauncher;
import app.launcher.ClassKey;
import app.launcher.ColorItem;
import app.launcher.FeedManager;
import app.launcher.FirstValue;
import app.launcher.LauncherAppsCallback;
import app.launcher.LauncherState;
import app.launcher.ListItem;
import app.launcher.NormalizedLabel;
import app.launcher.ObserverHostPanel;
import app.launcher.TipKind;
import app.launcher.ProfileManager;
import app.launcher.ScrollbarController;
import app.launcher.ShortcutComponents;
import app.launcher.TextHeaderItem;
import app.launcher.TimestampedKey;
import app.launcher.WidgetCellSize;
import common.IconSizeConfig;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.ui.HomeActivity;

/** The holders the graph makes carry what the app's code reads from them. */
@RunWith(RobolectricTestRunner.class)
public class GraphHoldersTest {

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    @Test
    public void anAppAddedToAFeedIsStoredAndAnAppListSyncClearsTheFeeds() throws Exception {
        long serial = graph(ProfileManager.class).getSerialForHandle(Process.myUserHandle());
        AppEntry entry = new AppEntry(42, "org.example.mango", "org.example.mango.MainActivity", serial, 0, 0, 1L,
                0L, 0L, 0L, 0, 0, 0L, "Mango", new NormalizedLabel("mango"), "M", null);
        ColorItem mango = new ColorItem(entry, graph(FirstValue.class));
        FeedManager feeds = graph(FeedManager.class);

        feeds.starredFeed.add(mango);
        HostDevice.idleUntil(() -> feeds.hasItemsOutsideFeed(mango, null), 5000);
        assertTrue(feeds.hasItemsOutsideFeed(mango, null));
        assertFalse(feeds.hasItemsOutsideFeed(mango, feeds.starredFeed));

        feeds.runInTransaction();
        assertFalse(feeds.hasItemsOutsideFeed(mango, null));
    }

    @Test
    public void theLauncherAppsCallbackMarksARemovedPackageForTheNextRefresh() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.zebra", "Zebra");
        LauncherAppsCallback callback = graph(LauncherAppsCallback.class);
        ShortcutComponents components = graph(ShortcutComponents.class);
        long serial = graph(ProfileManager.class).getSerialForHandle(Process.myUserHandle());

        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageRemoved("org.example.zebra");
        HostDevice.idleUntil(() -> !components.refreshState.changed.isEmpty(), 2000);

        assertTrue(components.refreshState.changed.contains(new TimestampedKey("org.example.zebra", serial)));
        assertFalse(components.refreshState.full);
        assertNotNull(callback.dataManager);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHomeScreenLaysOutWithTheIconAndWidgetCellSizes() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.alpha", "Alpha");
        HostDevice.installApp(context, "org.example.zebra", "Zebra");

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HostDevice.idleUntil(() -> HostDevice.findText(activity.getWindow().getDecorView(), "Zebra") != null, 5000);

        LauncherState state = graph(LauncherState.class);
        float iconSize = graph(IconSizeConfig.class).getIconSize();
        assertEquals(iconSize, state.headerHeight, 0.01f);
        // The alphabet track starts below the first row's icon.
        ScrollbarController scrollbar = activity.scrollbarView.getScrollbar();
        assertTrue(scrollbar.trackRect.top >= state.insets.top + iconSize);
        // Widget previews are laid out for a cell of the widgets' grid.
        int cell = context.getResources().getDimensionPixelSize(dralalio.launcher.R.dimen.widget_virtual_cell_height);
        assertEquals(cell, new WidgetCellSize(state).dimensions.height);
        assertTrue(state.flags > 0);
    }

    @Test
    public void aFreshInstallShowsTheOnboardingTipUntilItsButtonIsTapped() {
        ObserverHostPanel panel = graph(ObserverHostPanel.class);
        graph(AppLauncher.class);

        TextHeaderItem tip = tipRow(panel, TipKind.ONBOARDING_BUNDLE);
        assertNotNull(tip);

        tip.clickHandler.invoke(null, null);
        assertNull(tipRow(panel, TipKind.ONBOARDING_BUNDLE));
    }

    private static TextHeaderItem tipRow(ObserverHostPanel panel, TipKind tip) {
        for (ListItem item : panel.items) {
            if (item instanceof TextHeaderItem && ((TextHeaderItem) item).sectionType == tip) {
                return (TextHeaderItem) item;
            }
        }
        return null;
    }
}
