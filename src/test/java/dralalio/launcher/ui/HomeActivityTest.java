package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.HostDevice;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void listsInstalledAppsAlphabeticallyAndTapStartsTheApp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.zebra", "Zebra");
        ComponentName mango = HostDevice.installApp(context, "org.example.mango", "Mango");
        HostDevice.installApp(context, "org.example.alpha", "Alpha");

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        HostDevice.idleUntil(() -> HostDevice.findText(activity.getWindow().getDecorView(), "Zebra") != null, 5000);

        List<String> apps = new ArrayList<>(HostDevice.texts(activity.getWindow().getDecorView()));
        apps.retainAll(Arrays.asList("Alpha", "Mango", "Zebra"));
        assertEquals(Arrays.asList("Alpha", "Mango", "Zebra"), apps);

        // The alphabet scrollbar has the list's letters and a track laid out over the screen's height.
        app.launcher.ScrollbarController scrollbar = activity.scrollbarView.getScrollbar();
        List<String> letters = new ArrayList<>();
        for (Object section : scrollbar.sections) {
            letters.add(((app.launcher.Section) section).label.label().toString());
        }
        assertEquals(Arrays.asList("A", "M", "Z"), letters);
        assertTrue(scrollbar.trackRect.height() > 0);

        // Touching the bottom of the track picks the last letter.
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(dralalio.launcher.R.id.recycler_view);
        float x = scrollbar.trackRect.centerX() - list.getLeft();
        float y = scrollbar.trackRect.bottom - 1 - list.getTop();
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals("Z", scrollbar.currentSection.label.label().toString());
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));

        TextView tile = HostDevice.findText(activity.getWindow().getDecorView(), "Mango");
        ((android.view.View) tile.getParent()).performClick();
        HostDevice.idleUntil(() -> false, 100);
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(mango, started.getComponent());
    }
}
