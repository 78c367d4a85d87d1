package app.launcher;

/** An activity that the app's activity tracker observes (it reports itself as started and stopped). */
public interface ActivityObserver {
}
