package app.launcher;

/** What the notification batch's prompt row is built in: the context and the factory of the prompt rows. */
public class BatchContext extends BasePromptContext {
    public BatchContext(ObserverAdapter adapter) {
        super(adapter);
    }
}
