package dralalio.launcher.usage_breaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import dralalio.launcher.HostDevice;
import dralalio.launcher.ui.PermissionUsageActivity;

/** The system asks the launcher why it uses a permission group: a dialog names the group and what it gives. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionUsageTest {

    @Test
    public void viewPermissionUsageShowsTheGroupAndItsDescriptionAndOkCloses() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        PermissionGroupInfo location = new PermissionGroupInfo();
        location.name = "android.permission-group.LOCATION";
        location.packageName = "android";
        location.nonLocalizedLabel = "Location";
        location.nonLocalizedDescription = "Access this device's location";
        shadowOf(context.getPackageManager()).addPermissionGroupInfo(location);

        Intent intent = new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE)
                .putExtra(Intent.EXTRA_PERMISSION_GROUP_NAME, "android.permission-group.LOCATION")
                .setPackage(context.getPackageName());
        ResolveInfo handler = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(handler);
        assertEquals(PermissionUsageActivity.class.getName(), handler.activityInfo.name);
        PermissionUsageActivity activity = Robolectric.buildActivity(PermissionUsageActivity.class,
                intent.setClassName(context, handler.activityInfo.name)).setup().get();

        HostDevice.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 3000);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        List<String> texts = HostDevice.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Location: feature and privacy"));
        assertTrue(texts.toString(), texts.contains("Access this device's location"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(activity::isFinishing, 2000);
        assertTrue(activity.isFinishing());
    }
}
