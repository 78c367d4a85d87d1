package app.launcher;

/**
 * What a home screen prompt row is built in: the context and the factory of the prompt rows, and the registry entry
 * the row belongs to, as the registry's adapter hands them over.
 */
public class BasePromptContext extends DialogHost {
    public final DialogFactory factory;

    public BasePromptContext(ObserverAdapter adapter) {
        super(adapter.context);
        this.factory = adapter.factory;
        this.config = adapter.entry;
    }
}
