package app.launcher;

public final class CacheKeyData {
}
