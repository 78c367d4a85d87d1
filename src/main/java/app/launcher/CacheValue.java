package app.launcher;

public interface CacheValue {
}
