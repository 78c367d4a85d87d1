package app.launcher;

/** State that is marked dirty (under its own lock) and then told that it changed. */
public abstract class DirtyTarget {
    public boolean dirty;

    public abstract void notifyChanged();
}
