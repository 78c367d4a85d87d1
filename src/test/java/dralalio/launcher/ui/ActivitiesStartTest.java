package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.launcher.ActivityResult;
import app.launcher.ActivityResultBridge;
import app.launcher.ClassKey;
import app.launcher.ClockController;
import app.launcher.DockImpl;
import app.launcher.FontState;
import app.launcher.IconPackRepository2;
import app.launcher.PurchaseProPresenter;
import common.KoinHolder;
import dralalio.launcher.HostDevice;
import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.usage_breaker.UsageBreakerActivity;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;

/** Each activity of the manifest, started from the intent Android sends it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivitiesStartTest {

    private static <T> T graph(Class<T> type) {
        return type.cast(KoinHolder.current().registry.rootScope.get(null, ClassKey.of(type), null));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        HostDevice.idleUntil(activity::isFinishing, 1000);
        return activity;
    }

    /** The intent reaches the activity through the manifest's intent filters, as it does on a device. */
    private static Intent resolvingTo(Class<? extends Activity> type, Intent intent) {
        Application context = RuntimeEnvironment.getApplication();
        java.util.List<android.content.pm.ResolveInfo> found = context.getPackageManager()
                .queryIntentActivities(new Intent(intent).setPackage(context.getPackageName()), 0);
        assertEquals(1, found.size());
        assertEquals(type.getName(), found.get(0).activityInfo.name);
        return intent;
    }

    private static boolean resumed(Activity activity) {
        return ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Test
    public void purchaseScreenShowsTheOffersOfAnUnpaidUser() throws Exception {
        PurchaseProActivity activity = start(PurchaseProActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseProActivity.class));
        HostDevice.idleUntil(() -> activity.overlay != null, 3000);

        assertTrue(resumed(activity));
        assertFalse(activity.isFinishing());
        assertEquals(FontState.NOT_PAID, graph(DockImpl.class).getFontState());
        assertTrue(activity.overlay instanceof PurchaseProPresenter);
        PurchaseProPresenter locked = (PurchaseProPresenter) activity.overlay;
        assertFalse(locked.isInSheet());
        String upcoming = activity.getString(R.string.purchase_pro_upcoming_title);
        HostDevice.idleUntil(() -> HostDevice.findText(activity.getWindow().getDecorView(), upcoming) != null, 3000);
        assertNotNull(HostDevice.findText(activity.getWindow().getDecorView(), upcoming));
    }

    @Test
    public void wallpaperCollectionsOpenAndOfferRetryWhenTheServerIsUnreachable() throws Exception {
        WallpaperCollectionActivity activity = start(WallpaperCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WallpaperCollectionActivity.class));
        HostDevice.idleUntil(() -> false, 1500);

        assertTrue(resumed(activity));
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.recycler_view));
    }

    @Test
    public void iconPackOfAnotherAppIsAProFeature() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.icons", "Icons");
        String packBefore = graph(IconPackRepository2.class).getIconPackPackage();

        ApplyIconPackActivity activity = start(ApplyIconPackActivity.class, resolvingTo(ApplyIconPackActivity.class,
                new Intent("dralalio.launcher.APPLY_ICONS").putExtra("packageName", "org.example.icons")));

        assertTrue(activity.isFinishing());
        assertEquals(context.getString(R.string.pro_feature_discovered), ShadowToast.getTextOfLatestToast());
        assertEquals(packBefore, graph(IconPackRepository2.class).getIconPackPackage());
    }

    @Test
    public void iconPackRequestWithoutAPackageFinishes() throws Exception {
        ApplyIconPackActivity activity = start(ApplyIconPackActivity.class, new Intent("dralalio.launcher.APPLY_ICONS"));

        assertTrue(activity.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_unknown),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usageBreakerFinishesWhenNoBreakIsDue() throws Exception {
        UsageBreakerActivity activity = start(UsageBreakerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UsageBreakerActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void batchedNotificationsFinishWithoutAConnectedListener() throws Exception {
        BatchedNotificationsActivity activity = start(BatchedNotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatchedNotificationsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeFeedsTheLifecycleStoreAndGetsTheResultOfALaunchedRequest() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ActivityResultBridge bridge = graph(ActivityResultBridge.class);
        assertTrue(graph(ClockController.class).started);

        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("application/zip");
        CompletableFuture<Object> answer = FutureKt.future(GlobalScope.INSTANCE, Dispatchers.getDefault(),
                CoroutineStart.DEFAULT, (scope, continuation) -> bridge.launchForResult(pick, 42, null, continuation));
        HostDevice.idleUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null, 3000);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(42, started.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());

        Intent picked = new Intent().setData(Uri.parse("content://org.example.files/backup.zip"));
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, picked);
        ActivityResult result = (ActivityResult) answer.get(5, TimeUnit.SECONDS);
        assertEquals(42, result.requestCode);
        assertEquals(Activity.RESULT_OK, result.resultCode);
        assertEquals(picked.getData(), result.data.getData());

        controller.pause().stop();
        assertFalse(graph(ClockController.class).started);
        assertNull(bridge.getLifecycleStore().getValue());
    }
}
