package app.launcher;

/** The remote service shortcut icons are cached from. */
public interface CacheService {
}
