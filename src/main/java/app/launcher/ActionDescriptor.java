/*
 * Abstract base that keeps three display strings fixed at construction, while each subclass
 * supplies a suspendable factory that builds one item from the given arguments.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public abstract class ActionDescriptor {
    public final String description;
    public final String subtitle;
    public final String title;

    public ActionDescriptor(String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    public abstract Object createItem(Actions actions, Callback callback, int index, NamedValue namedValue, boolean flag, Continuation continuation);
}
