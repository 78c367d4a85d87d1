package dralalio.launcher.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.launcher.ClassKey;
import app.launcher.ConfigSettings;
import common.KoinHolder;
import app.launcher.LazyIntent;
import kotlin.jvm.functions.Function0;

/** Gets the system's notice that restored widgets got new ids (after a backup restore), so the saved widgets can be moved over. */
public class AppWidgetsRestoredReceiver extends BroadcastReceiver {
    /** The widget binder, from the dependency graph on first use. */
    public final LazyIntent binderLazy = new LazyIntent((Function0<Object>) () ->
            KoinHolder.current().registry.rootScope.resolve(null, ClassKey.keyOf(ConfigSettings.class), null));

    /** The last restore's old and new widget ids (same length), for the restore task. */
    public int[] oldIds;
    public int[] newIds;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED.equals(intent.getAction())) {
            return;
        }
        int[] oldIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS);
        int[] newIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        if (oldIds != null && newIds != null && oldIds.length == newIds.length) {
            this.oldIds = oldIds;
            this.newIds = newIds;
        }
    }
}
