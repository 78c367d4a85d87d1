package app.launcher;

public interface ConfigSource {
}
