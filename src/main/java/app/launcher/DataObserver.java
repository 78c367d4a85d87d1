package app.launcher;

/** An observer of a host's live data (androidx's Observer under the app's name). */
public interface DataObserver extends androidx.lifecycle.Observer<Object> {
}
