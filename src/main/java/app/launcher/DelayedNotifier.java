package app.launcher;

/** Moving the clock from its settings: what moving the home widget does ({@link DelayedSuggestionUpdater}). */
public final class DelayedNotifier extends DelayedSuggestionUpdater {
    public DelayedNotifier(boolean widgetMode, ActionController controller, Object completion) {
        super(widgetMode, controller, completion);
    }
}
