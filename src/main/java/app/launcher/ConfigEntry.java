package app.launcher;

public interface ConfigEntry {
}
