package app.launcher;

public interface ActionType {
}
