package app.launcher;

/** A source of the system's state (its locales): checks it again, telling its listeners when it changed. */
public interface SystemStateSource {
    void refreshLocaleState();
}
