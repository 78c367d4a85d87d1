package dralalio.launcher.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import app.launcher.ClassKey;
import app.launcher.ConfigSettings;
import app.launcher.ItemStore;
import app.launcher.PackageChangeListener;
import app.launcher.SwitchLambda3;
import app.launcher.TransactionManager;
import common.KoinHolder;
import app.launcher.LazyIntent;
import kotlin.jvm.functions.Function0;

/** Gets the system's notice that restored widgets got new ids (after a backup restore): the stored widgets move over. */
public class AppWidgetsRestoredReceiver extends BroadcastReceiver {
    /** The widget binder, from the dependency graph on first use. */
    public final LazyIntent binderLazy = new LazyIntent((Function0<Object>) () ->
            KoinHolder.current().registry.rootScope.resolve(null, ClassKey.keyOf(ConfigSettings.class), null));

    /** The last restore's old and new widget ids (same length), for the restore task. */
    public int[] oldIds;
    public int[] newIds;

    /** Moves the stored widgets of the launcher's host (4354) from their old ids to the new ones. */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED.equals(intent.getAction())
                || intent.getIntExtra(AppWidgetManager.EXTRA_HOST_ID, 0) != 4354) {
            return;
        }
        int[] oldIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS);
        int[] newIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        if (oldIds == null || newIds == null || oldIds.length != newIds.length) {
            return;
        }
        this.oldIds = oldIds;
        this.newIds = newIds;
        ItemStore store = (ItemStore) KoinHolder.current().registry.rootScope.resolve(null, ClassKey.keyOf(ItemStore.class), null);
        TransactionManager transaction = new TransactionManager(store);
        synchronized (store.lock) {
            new SwitchLambda3(oldIds, newIds, store.getCustomItems(), this, 9).invoke(transaction);
        }
        for (PackageChangeListener listener : store.packageChangeListeners) {
            listener.onPackagesChanged(Collections.emptySet(), transaction.children, Collections.emptySet());
        }
    }
}
