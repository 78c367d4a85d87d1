package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A restored widget whose provider is back and needs no configuration: its restore flags (the low six bits) are
 * cleared in the item store and its row, and the feeds that hold it get it anew, so it is shown as a normal widget.
 */
public final class RestoreWidgetSuspend implements Function2<Object, Object, Object> {
    public final WidgetBinder widgetBinder;
    public final AppWidgetItem item;

    public RestoreWidgetSuspend(WidgetBinder widgetBinder, AppWidgetItem item, Continuation continuation) {
        this.widgetBinder = widgetBinder;
        this.item = item;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return widgetBinder.saveWidgets(Collections.singletonList(item), (store, widgets) -> {
            TransactionManager transaction = new TransactionManager(store);
            for (AppWidgetItem widget : widgets) {
                RawFolder row = widget.toItemInfo();
                row.flags &= ~63;
                transaction.insert(row);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                for (PackageChangeListener listener : store.packageChangeListeners) {
                    listener.onPackagesChanged(Collections.emptySet(), transaction.children, Collections.emptySet());
                }
            });
            return transaction.children;
        }, (Continuation) continuation);
    }
}
