package app.launcher;

import java.util.Collection;

/**
 * A presenter of a section of the home list: the list it fills (host), the scope it works in, the rows it shows now,
 * where one of them is, and when it lets go of what it holds.
 */
public abstract class BasePresenter {
    public final ListHost host;
    public final PresenterScope scope;
    /** The same scope, as subclasses that name a scope of their own reach it. */
    public final PresenterScope dispatcher;

    public BasePresenter(ListHost host, PresenterScope scope) {
        this.host = host;
        this.scope = scope;
        this.dispatcher = scope;
    }

    /** The rows the section shows now. */
    public abstract Collection<ListItem> getDevices();

    /** Where the row is in the section, or null when the section does not show it. */
    public abstract ItemLocation findItem(ListItem item);

    /** Lets go of receivers and listeners. */
    public abstract void release();

    /** A feed changed; presenters that show a feed override this. */
    public void onDevicesChanged(ConfigState feed) {
    }
}
