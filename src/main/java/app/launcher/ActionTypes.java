package app.launcher;

public enum ActionTypes implements ActionType {
    FIRST,
    SECOND
}
