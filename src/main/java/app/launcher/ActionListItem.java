package app.launcher;

public class ActionListItem {
}
