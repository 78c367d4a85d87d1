package app.launcher;

import java.util.List;

/** An action popup's widgets: the placed widgets the popup can resize together. */
public final class WidgetAction {
    public final List<WidgetHolder> widgets;

    public WidgetAction(List<WidgetHolder> widgets) {
        this.widgets = widgets;
    }
}
