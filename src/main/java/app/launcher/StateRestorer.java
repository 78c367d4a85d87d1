package app.launcher;

import android.os.Bundle;

/** Restores saved state through its delegate. */
public final class StateRestorer {
    /** Puts saved state back. */
    public interface Delegate {
        void restore(Bundle state);
    }

    public final Delegate delegate;

    public StateRestorer(Delegate delegate) {
        this.delegate = delegate;
    }
}
