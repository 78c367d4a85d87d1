package app.launcher;

/** What a notification prompt row is built in: the context and the factory of the prompt rows. */
public class DialogContext extends BasePromptContext {
    /** The factory of the prompt rows (the name some prompts use). */
    public final DialogFactory host;

    public DialogContext(ObserverAdapter adapter) {
        super(adapter);
        this.host = adapter.factory;
    }
}
