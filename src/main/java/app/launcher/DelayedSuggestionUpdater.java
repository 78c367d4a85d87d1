package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Moving the home widget from its settings (and the clock, {@link DelayedNotifier}): once the settings have closed, the
 * page stops showing that it is loading. The home page has no move mode in the build yet, so nothing else changes.
 */
public class DelayedSuggestionUpdater implements Function2<Object, Object, Object> {
    public final boolean widgetMode;
    public final ActionController controller;

    public DelayedSuggestionUpdater(boolean widgetMode, ActionController controller, Object completion) {
        this.widgetMode = widgetMode;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.setLoading(false);
        return Unit.INSTANCE;
    }
}
