package app.launcher;

/** What a prompt row is built in, for the prompts that take a request: its factory is also the request's item. */
public class DialogRequest extends DialogContext {
    /** The dialog factory the request's tiles are built with (DialogFactory). */
    public final Object item;

    public DialogRequest(ObserverAdapter adapter) {
        super(adapter);
        this.item = adapter.factory;
    }
}
