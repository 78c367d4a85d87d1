package app.launcher;

/** ConsentKey. */
public class ConsentKey {
    // app/launcher/QueryTask.java:210  s = someconsentKey.fetchInstanceId();
    public Object fetchInstanceId() {
        throw new UnsupportedOperationException("ConsentKey: not written yet (A1)");
    }
}
