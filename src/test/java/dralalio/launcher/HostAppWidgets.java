package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Process;

import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's widget service in tests: apps' widget providers, the system's bind screen (which binds the widget when
 * the user allows it), and each widget host's ids (allocated from 7 on, freed when deleted); a host starts a
 * provider's configure activity for the launcher, as the system does.
 */
@Implements(AppWidgetHost.class)
public class HostAppWidgets {
    @RealObject
    private AppWidgetHost realHost;
    private int nextId = 7;
    private final Set<Integer> ids = new LinkedHashSet<>();

    /** Installs a widget provider of the app (its receiver {@code className}), with a configure activity if named. */
    public static AppWidgetProviderInfo installProvider(Context context, String packageName, String className,
                                                        String label, String configureClass) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.uid = Process.myUid();
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = packageName;
        receiver.name = className;
        receiver.nonLocalizedLabel = label;
        receiver.applicationInfo = app;
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(packageName, className);
        info.providerInfo = receiver;
        info.minWidth = 250;
        info.minHeight = 110;
        if (configureClass != null) info.configure = new ComponentName(packageName, configureClass);
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(info);
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvidersForProfile(Process.myUserHandle(), info);
        return info;
    }

    /** Answers the bind screen the launcher opened: allowed, the system binds the widget first. */
    public static Intent answerBind(Activity launcher, boolean allow) {
        ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
        Intent intent = request.intent;
        if (!AppWidgetManager.ACTION_APPWIDGET_BIND.equals(intent.getAction())) {
            throw new AssertionError("not the bind screen: " + intent);
        }
        if (allow) {
            shadowOf(AppWidgetManager.getInstance(launcher)).bindAppWidgetId(
                    intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1),
                    intent.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, ComponentName.class));
        }
        shadowOf(launcher).receiveResult(intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        return intent;
    }

    /** Finishes the configure activity the launcher started (its result OK); returns what started it. */
    public static Intent answerConfigure(Activity launcher) {
        ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
        if (!AppWidgetManager.ACTION_APPWIDGET_CONFIGURE.equals(request.intent.getAction())) {
            throw new AssertionError("not a configure activity: " + request.intent);
        }
        shadowOf(launcher).receiveResult(request.intent, Activity.RESULT_OK, null);
        return request.intent;
    }

    /** The ids the host holds (allocated and not deleted). */
    public static Set<Integer> idsOf(AppWidgetHost host) {
        return ((HostAppWidgets) Shadow.extract(host)).ids;
    }

    @Implementation
    protected void __constructor__(Context context, int hostId) {
    }

    @Implementation
    protected void startListening() {
    }

    @Implementation
    protected void stopListening() {
    }

    @Implementation
    protected AppWidgetHostView createView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        AppWidgetHostView view = ReflectionHelpers.callInstanceMethod(AppWidgetHost.class, realHost, "onCreateView",
                ClassParameter.from(Context.class, context), ClassParameter.from(int.class, appWidgetId),
                ClassParameter.from(AppWidgetProviderInfo.class, appWidget));
        view.setAppWidget(appWidgetId, appWidget);
        return view;
    }

    @Implementation
    protected int allocateAppWidgetId() {
        int id = nextId++;
        ids.add(id);
        return id;
    }

    @Implementation
    protected void deleteAppWidgetId(int appWidgetId) {
        ids.remove(appWidgetId);
    }

    @Implementation
    protected void startAppWidgetConfigureActivityForResult(Activity activity, int appWidgetId, int intentFlags,
                                                            int requestCode, Bundle options) {
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(activity).getAppWidgetInfo(appWidgetId);
        activity.startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(info.configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId), requestCode, options);
    }
}
