package app.launcher;

/** ActionListItem. */
public class ActionListItem {
}
