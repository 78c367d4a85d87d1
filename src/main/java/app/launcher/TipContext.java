package app.launcher;

/** What an onboarding tip row is built in: the context and the factory of the prompt rows (as host). */
public class TipContext extends BasePromptContext {
    public final DialogFactory host;

    public TipContext(ObserverAdapter adapter) {
        super(adapter);
        this.host = adapter.factory;
    }
}
