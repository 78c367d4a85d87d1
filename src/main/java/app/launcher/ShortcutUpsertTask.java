package app.launcher;

import java.util.Set;

public class ShortcutUpsertTask {
    public Object accountState;
    public Object config;
    public Object database;
    public Object session;
    public Set set;
    public int kind;
    public ShortcutUpsertTask(Set set, Object config, Object session, Object database, Object accountState, int kind) {
        this.set = set;
        this.config = config;
        this.session = session;
        this.database = database;
        this.accountState = accountState;
        this.kind = kind;
    }
}
