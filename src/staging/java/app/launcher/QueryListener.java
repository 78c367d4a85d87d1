package app.launcher;

/** QueryListener. */
public interface QueryListener {
    // implemented by: SearchFragment.java
}
