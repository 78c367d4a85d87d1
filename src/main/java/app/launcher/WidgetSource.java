package app.launcher;

/**
 * Where a widget-related item came from or what state it shows.
 */
public enum WidgetSource {
    WIDGET,
    PARENT_NOTIFICATION,
    ITEM_INFO,
    EMPTY_STATE
}
