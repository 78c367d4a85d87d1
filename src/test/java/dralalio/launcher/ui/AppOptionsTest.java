package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import dralalio.launcher.HostDevice;
import dralalio.launcher.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppOptionsTest {

    @Test
    public void longPressOpensTheAppOptionsThatRenameHideAndOpenAppInfo() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.zebra", "Zebra");
        HostDevice.installApp(context, "org.example.mango", "Mango");
        HostDevice.installApp(context, "org.example.alpha", "Alpha");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup()
                .newIntent(new Intent(Intent.ACTION_ALL_APPS));
        HomeActivity activity = controller.get();
        View list = activity.appListController.recyclerView;
        HostDevice.idleUntil(() -> HostDevice.findText(list, "Zebra") != null, 5000);

        // Rename: the sheet's title renames the app; the list shows it under its new name, in its new place.
        ViewGroup sheet = openOptions(activity, "Mango");
        HostDevice.findText(sheet, "Mango").performClick();
        HostDevice.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 2000);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = HostDevice.findEditText(rename.getWindow().getDecorView());
        assertEquals("Mango", name.getText().toString());
        name.setText("Papaya");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> HostDevice.findText(list, "Papaya") != null, 5000);
        assertEquals(Arrays.asList("Alpha", "Papaya", "Zebra"), apps(list, "Alpha", "Mango", "Papaya", "Zebra"));
        closeSheet(activity);
        // Back also returned to the home page: the app list again.
        controller.newIntent(new Intent(Intent.ACTION_ALL_APPS));
        HostDevice.idleUntil(() -> HostDevice.findText(list, "Zebra") != null, 5000);

        // Hide, behind "more": after the confirmation the app leaves the list.
        sheet = openOptions(activity, "Zebra");
        clickRow(sheet, context.getString(R.string.button_more));
        HostDevice.idleUntil(() -> HostDevice.findText(sheet(activity),
                context.getString(R.string.app_options_app_list_blacklist_add)) != null, 2000);
        clickRow(sheet(activity), context.getString(R.string.app_options_app_list_blacklist_add));
        AlertDialog hide = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(hide);
        hide.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HostDevice.idleUntil(() -> HostDevice.findText(list, "Zebra") == null, 5000);
        assertEquals(Arrays.asList("Alpha", "Papaya"), apps(list, "Alpha", "Papaya", "Zebra"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, activity.findViewById(R.id.popup_container) instanceof ViewGroup
                ? ((ViewGroup) activity.findViewById(R.id.popup_container)).getChildCount() : -1);

        // App info: the system's details screen of the app's package.
        sheet = openOptions(activity, "Alpha");
        shadowOf(context).clearNextStartedActivities();
        clickRow(sheet, context.getString(R.string.app_options_info));
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals(Uri.fromParts("package", "org.example.alpha", null), started.getData());
    }

    @Test
    public void uninstallAsksThePackageInstallerToRemoveTheApp() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        HostDevice.installApp(context, "org.example.mango", "Mango");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup()
                .newIntent(new Intent(Intent.ACTION_ALL_APPS)).get();
        View list = activity.appListController.recyclerView;
        HostDevice.idleUntil(() -> HostDevice.findText(list, "Mango") != null, 5000);

        ViewGroup sheet = openOptions(activity, "Mango");
        shadowOf(context).clearNextStartedActivities();
        clickRow(sheet, context.getString(R.string.app_options_uninstall));
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals("org.example.mango", started.getData().getSchemeSpecificPart());
    }

    /** Long-presses the app's row and waits for its options sheet. */
    private static ViewGroup openOptions(HomeActivity activity, String app) throws InterruptedException {
        TextView label = HostDevice.findText(activity.appListController.recyclerView, app);
        ((View) label.getParent()).performLongClick();
        String appInfo = activity.getString(R.string.app_options_info);
        HostDevice.idleUntil(() -> HostDevice.findText(sheet(activity), appInfo) != null, 2000);
        ViewGroup sheet = sheet(activity);
        assertTrue(HostDevice.texts(sheet).contains(app));
        return sheet;
    }

    private static ViewGroup sheet(HomeActivity activity) {
        return activity.findViewById(R.id.popup_container);
    }

    private static void closeSheet(HomeActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(HostDevice.texts(sheet(activity)).contains(activity.getString(R.string.app_options_info)));
    }

    /** Taps the row that shows the text. */
    private static void clickRow(View root, String text) {
        View view = HostDevice.findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> apps(View list, String... names) {
        List<String> shown = new ArrayList<>(HostDevice.texts(list));
        shown.retainAll(Arrays.asList(names));
        return shown;
    }

}
