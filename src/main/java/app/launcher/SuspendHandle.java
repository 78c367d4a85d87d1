package app.launcher;

public interface SuspendHandle {
}
