package dralalio.launcher.theming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

import app.launcher.PictureLoaders;
import backend.BackendServer;
import dralalio.launcher.HostBackend;
import dralalio.launcher.HostDevice;
import dralalio.launcher.HostWallpaperManager;
import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * The wallpaper collections: the backend's manifest as categories, and a wallpaper
 * picked from them set on the device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperCollectionTest {
    private Application app;
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HostBackend.start(app);
    }

    @After
    public void stopBackend() {
        server.close();
    }

    private WallpaperCollectionActivity open() {
        return Robolectric.buildActivity(WallpaperCollectionActivity.class,
                new Intent(app, WallpaperCollectionActivity.class)).setup().get();
    }

    /** The list's row that shows the view found (a text or a tile described so), or null. */
    private static View rowWith(RecyclerView list, String textOrDescription) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (HostDevice.findText(row, textOrDescription) != null
                    || textOrDescription.contentEquals(String.valueOf(row.getContentDescription()))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aWallpaperPickedFromACategoryBecomesTheDevicesWallpaper() throws Exception {
        WallpaperCollectionActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        HostDevice.idleUntil(() -> rowWith(list, "Gradients") != null, 5000);
        assertNotNull(rowWith(list, "Gradients"));
        assertNotNull(rowWith(list, "Plain"));
        assertNull(rowWith(list, "Dawn"));

        rowWith(list, "Gradients").performClick();
        HostDevice.idleUntil(() -> rowWith(list, "Dawn") != null && rowWith(list, "Lagoon") != null, 3000);
        View dawn = rowWith(list, "Dawn");
        assertNotNull(dawn);
        assertNull(rowWith(list, "Night"));
        HostDevice.idleUntil(() -> PictureLoaders.getTag(rowWith(list, "Dawn")) instanceof app.launcher.ChangelogResult, 5000);

        rowWith(list, "Dawn").performClick();
        HostDevice.idleUntil(() -> activity.loaded, 5000);
        assertTrue(activity.loaded);
        View setWallpaper = activity.findViewById(R.id.large_fab);
        HostDevice.idleUntil(() -> setWallpaper.getVisibility() == View.VISIBLE, 2000);
        setWallpaper.performClick();

        HostWallpaperManager host = Shadow.extract(WallpaperManager.getInstance(app));
        HostDevice.idleUntil(() -> host.wallpaper() != null, 5000);
        assertNotNull(host.wallpaper());
        assertEquals(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, host.screens());
        Bitmap set = BitmapFactory.decodeByteArray(host.wallpaper(), 0, host.wallpaper().length);
        assertEquals(540, set.getWidth());
        assertEquals(960, set.getHeight());
        Intent homeIntent = shadowOf(activity).getNextStartedActivity();
        assertTrue(homeIntent.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void withoutTheBackendTheCollectionsOfferToTryAgainOnATap() throws Exception {
        server.close();
        WallpaperCollectionActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        String unreachable = app.getString(R.string.error_no_server_connection);
        // the card comes half a second after the failed load (the main looper's clock is moved on)
        for (int step = 0; step < 50 && rowWith(list, unreachable) == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            HostDevice.idleUntil(() -> rowWith(list, unreachable) != null, 40);
        }
        assertNotNull(rowWith(list, unreachable));
        assertNull(rowWith(list, "Gradients"));
        assertFalse(activity.isFinishing());

        // the backend is back: a tap on the card loads the collections again
        server = HostBackend.start(app);
        rowWith(list, unreachable).performClick();
        // it loads again after the retry's pause of some seconds
        for (int step = 0; step < 40 && rowWith(list, "Gradients") == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            HostDevice.idleUntil(() -> rowWith(list, "Gradients") != null, 40);
        }
        assertNotNull(rowWith(list, "Gradients"));
    }
}
