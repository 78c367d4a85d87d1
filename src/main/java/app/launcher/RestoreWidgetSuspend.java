package app.launcher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import common.KoinHolder;
import dralalio.launcher.savesystem.Database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A restored widget whose provider is back and needs no configuration: its restore flags (the low six bits) are
 * cleared in its row, so it is shown as a normal widget from now on.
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
        Database database = (Database) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(Database.class), null);
        ContentValues values = new ContentValues();
        values.put("flags", item.flags & ~63);
        database.getWritableDatabase().update("Widget", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?",
                new Object[]{item.itemKey.id});
        return Unit.INSTANCE;
    }
}
