package app.launcher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import common.KoinHolder;
import dralalio.launcher.savesystem.Database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A restored widget got a new app widget id: stores the id and the restore flags left (bit 4: the widget still has
 * to be configured) in the widget's row, then, when the binding needs it, opens the widget's configuration.
 */
public final class BindWidgetSuspend implements Function2<Object, Object, Object> {
    public final WidgetBinder widgetBinder;
    public final AppWidgetItem item;
    public final int appWidgetId;
    public final WidgetBindOptions options;

    public BindWidgetSuspend(WidgetBinder widgetBinder, AppWidgetItem item, int appWidgetId, WidgetBindOptions options,
                             Continuation continuation) {
        this.widgetBinder = widgetBinder;
        this.item = item;
        this.appWidgetId = appWidgetId;
        this.options = options;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        Database database = (Database) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(Database.class), null);
        ContentValues values = new ContentValues();
        values.put("widget_id", appWidgetId);
        values.put("flags", options.flags);
        database.getWritableDatabase().update("Widget", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?",
                new Object[]{item.itemKey.id});
        if ((options.flags & 4) != 0) {
            return widgetBinder.configureWidget(appWidgetId, (Continuation) continuation);
        }
        return Unit.INSTANCE;
    }
}
