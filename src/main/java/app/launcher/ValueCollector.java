package app.launcher;

public interface ValueCollector {
}
