package app.launcher;

public interface SheetCallbacks extends Observer2, ViewCallback {
}
