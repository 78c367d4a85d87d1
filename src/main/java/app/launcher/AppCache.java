package app.launcher;

/** The cache of the apps the launcher knows (their labels and icons). */
public interface AppCache {
}
