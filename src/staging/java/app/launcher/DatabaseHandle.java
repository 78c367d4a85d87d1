package app.launcher;

/** DatabaseHandle. */
public class DatabaseHandle {
    // app/launcher/QueryTask.java:404  ContextHolder beginHolder = handle.contextHolder;
    public ContextHolder contextHolder;
    // app/launcher/QueryTask.java:409  ((DatabaseHandle) r).dao.insert((ActivityEntity) o);
    public DatabaseHandle dao;
    // app/launcher/SwitchLambda2.java:152  db.ensureQueryAllowed();
    // app/launcher/SwitchLambda2.java:192  db.ensureQueryAllowed();
    // app/launcher/SwitchLambda2.java:272  shortcutDb.ensureQueryAllowed();
    public void ensureQueryAllowed() {
        throw new UnsupportedOperationException("DatabaseHandle: not written yet (A1)");
    }
}
