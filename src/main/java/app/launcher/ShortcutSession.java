package app.launcher;

/** A session of the shortcut DAO: its holder is the database it runs on. */
public final class ShortcutSession {
    public final ContextHolder holder;

    public ShortcutSession(ContextHolder holder) {
        this.holder = holder;
    }
}
