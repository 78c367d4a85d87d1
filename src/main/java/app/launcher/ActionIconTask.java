package app.launcher;

import android.content.pm.PackageManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The icon of a Sesame action row: the icon of the activity its intent starts (the dialer, the messaging app, ...). */
public final class ActionIconTask implements Function2<Object, Object, Object> {
    public final ShortcutActionItem item;

    public ActionIconTask(ShortcutActionItem item, Continuation continuation) {
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return item.appContext.getPackageManager().getActivityIcon(item.action.intent);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
