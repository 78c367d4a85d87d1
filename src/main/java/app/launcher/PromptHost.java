package app.launcher;

/** What the survey prompt row is built in: the context and the factory of the prompt rows (as prompter). */
public class PromptHost extends BasePromptContext {
    public final DialogFactory prompter;

    public PromptHost(ObserverAdapter adapter) {
        super(adapter);
        this.prompter = adapter.factory;
    }
}
