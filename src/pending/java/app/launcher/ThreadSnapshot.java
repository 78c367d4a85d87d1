/*
 * Holds a thread's name, importance and frame list as final fields. Equality, hashing and text are
 * each built from all three fields.
 */
package app.launcher;

import java.util.List;

public final class ThreadSnapshot extends ThreadBase {
    public final List frames;
    public final int importance;
    public final String name;

    public ThreadSnapshot(int importance, String name, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThreadBase)) {
            return false;
        }
        ThreadBase threadBase = (ThreadBase) obj;
        // Requires name, importance and frames to all match. Frames are compared with List.equals,
        // so element order matters.
        return this.name.equals(((ThreadSnapshot) threadBase).name) && this.importance == ((ThreadSnapshot) threadBase).importance && this.frames.equals(((ThreadSnapshot) threadBase).frames);
    }

    @Override
    public final int hashCode() {
        // Folds in each field with XOR and the multiplier 1000003, so snapshots that are equal get
        // the same hash.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
