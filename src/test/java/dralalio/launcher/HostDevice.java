package dralalio.launcher;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part in tests and in the start command: installs apps on Robolectric's device (package manager and
 * LauncherApps, as Android would list them to a launcher) and reads what a screen shows.
 */
public final class HostDevice {

    private HostDevice() {
    }

    /** Installs an app with one launchable activity, named {@code label}, and tells the launcher; returns that activity. */
    public static ComponentName installApp(Context context, String packageName, String label) throws Exception {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.name = label;
        app.nonLocalizedLabel = label;
        app.flags = ApplicationInfo.FLAG_INSTALLED;
        app.enabled = true;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".MainActivity";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = app;
        activity.exported = true;
        activity.enabled = true;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        info.activities = new ActivityInfo[] {activity};
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(packageName, activity.name);
        android.content.pm.ResolveInfo resolve = new android.content.pm.ResolveInfo();
        resolve.activityInfo = activity;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), resolve);

        Class<?> internal = Class.forName("android.content.pm.LauncherActivityInfoInternal");
        Class<?> states = Class.forName("android.content.pm.IncrementalStatesInfo");
        Object internalInfo = internal.getConstructor(ActivityInfo.class, states, android.os.UserHandle.class)
                .newInstance(activity, null, Process.myUserHandle());
        Constructor<LauncherActivityInfo> constructor =
                LauncherActivityInfo.class.getDeclaredConstructor(Context.class, internal);
        constructor.setAccessible(true);
        LauncherActivityInfo launcherInfo = constructor.newInstance(context, internalInfo);
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcherInfo);
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageAdded(packageName);
        return component;
    }

    /** Runs the main thread's queued work, and waits for background work to post back, until {@code done} holds. */
    public static void idleUntil(java.util.function.BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** The texts of the visible text views under {@code root}, top to bottom as laid out. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The visible view under {@code root} that shows exactly {@code text}, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Uninstalls the app's package (from the package manager and LauncherApps' activities) and tells the launcher,
     * as Android does after an uninstall.
     */
    public static void uninstallApp(Context context, String packageName) throws Exception {
        shadowOf(context.getPackageManager()).removePackage(packageName);
        java.lang.reflect.Field field = org.robolectric.shadows.ShadowLauncherApps.class.getDeclaredField("activityList");
        field.setAccessible(true);
        Object activities = field.get(null);
        java.util.Collection<?> userActivities = (java.util.Collection<?>) Class.forName("com.google.common.collect.Multimap")
                .getMethod("get", Object.class).invoke(activities, Process.myUserHandle());
        userActivities.removeIf(info -> ((LauncherActivityInfo) info).getComponentName().getPackageName().equals(packageName));
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageRemoved(packageName);
    }

    /** Runs the action (a tap) and answers the content of the dialog it opens. */
    public static View dialogAfter(Runnable action) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before, 5000);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        return shown.getWindow().getDecorView();
    }

    /** The dialog row whose first line (after its switch mark) is the label. */
    public static TextView rowNamed(View view, String label) {
        if (view instanceof TextView) {
            String firstLine = ((TextView) view).getText().toString().split("\n")[0];
            return firstLine.replaceFirst("^[\u2610\u2611] ", "").equals(label) ? (TextView) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = rowNamed(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text field in a window's views, or null. */
    public static EditText findEditText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
