package app.launcher;

public abstract class BaseState {
}
