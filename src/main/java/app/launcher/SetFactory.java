package app.launcher;

/** Makes the (ordered) sets a collector fills. */
public interface SetFactory {
    Object newSet();
}
