package app.launcher;

public interface ComponentEntry {
}
