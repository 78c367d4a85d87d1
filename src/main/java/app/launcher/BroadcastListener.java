package app.launcher;

/** Listens to system broadcasts (profile and package changes). */
public interface BroadcastListener {
}
