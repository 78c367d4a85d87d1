package app.launcher;

public interface Cursor {
}
