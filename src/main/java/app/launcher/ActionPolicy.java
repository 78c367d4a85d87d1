package app.launcher;

import android.content.Context;

import common.KoinHolder;

/** Adds and removes the widgets of a feed (the home page's widget stack, a pop-up's widgets). */
public class ActionPolicy extends ActionRepository {
    public final WidgetBinder binder;
    public final Context context;

    public ActionPolicy(WidgetBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
    }

    /** Opens the widget picker for the feed of widgets as a page of the home list; true once it shows. */
    public boolean allows(Object request, boolean widgetMode) {
        AssistantConfig list = (AssistantConfig) KoinHolder.current().registry.rootScope.resolve(null,
                ClassKey.of(AssistantConfig.class), null);
        return list.transitionTo(new WidgetPickerPage((FilteredRequest) request, this, widgetMode));
    }

    /** Removes the widget from the widget host; true once it is gone. */
    public boolean confirm(WidgetHolder widget) {
        binder.deleteWidgetId(widget.getWidgetId());
        return true;
    }
}
