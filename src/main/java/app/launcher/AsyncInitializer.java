package app.launcher;

/** A component that finishes setting itself up off the main thread and is told when that is done. */
public interface AsyncInitializer {
    void onInitializationComplete();
}
