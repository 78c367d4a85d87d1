package app.launcher;

/** An item a pop-up's widget feed may hold (a WidgetHolder). */
public interface CheckedFeedItem {
}
