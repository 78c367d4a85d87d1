package app.launcher;

import android.graphics.Path;

import java.util.concurrent.atomic.AtomicReference;

/** The icon shape currently in use (a path in a 100x100 box), shared by everything that clips icons. */
public final class ActiveShapePath {
    public static final ActiveShapePath INSTANCE = new ActiveShapePath();
    public static final AtomicReference<Path> value = new AtomicReference<>(null);

    private ActiveShapePath() {
    }

    public static Path get() {
        return value.get();
    }
}
