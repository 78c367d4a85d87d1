package app.launcher;

import kotlin.coroutines.Continuation;

/** A custom icon that is an app's own icon (no icon pack): the icon the item comes with. */
public final class PlaceholderIconSource extends ActionDescriptor {
    public final String packageName;
    public final String className;

    public PlaceholderIconSource(String iconPack, String packageName, String className) {
        super(iconPack, packageName, className);
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public Object createItem(Actions actions, Callback callback, int index, NamedValue namedValue, boolean flag, Continuation continuation) {
        return callback.invoke(continuation);
    }
}
