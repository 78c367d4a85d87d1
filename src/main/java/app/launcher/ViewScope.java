package app.launcher;

public interface ViewScope {
}
