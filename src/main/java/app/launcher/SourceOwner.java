package app.launcher;

import java.io.Closeable;

/** Owns what a source was opened from; closing the source closes it. */
public final class SourceOwner {
    public final Closeable delegate;

    public SourceOwner(Closeable delegate) {
        this.delegate = delegate;
    }
}
