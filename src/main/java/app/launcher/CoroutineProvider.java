package app.launcher;

/** Gives the coroutine scope icon work runs in (the graph provides the implementation). */
public interface CoroutineProvider {
}
