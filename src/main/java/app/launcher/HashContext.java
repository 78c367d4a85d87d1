package app.launcher;

/** What the item store's channel-version row is built in: the context and the factory of the prompt rows. */
public class HashContext extends BasePromptContext {
    public HashContext(ObserverAdapter adapter) {
        super(adapter);
    }
}
