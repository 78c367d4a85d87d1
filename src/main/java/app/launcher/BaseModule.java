/*
 * Abstract Binder base that implements WallpaperBinderInterface, fixes DEFAULT_LEVEL at zero and
 * calls super(null) when constructed.
 */
package app.launcher;

import android.os.Binder;

public abstract class BaseModule extends Binder implements WallpaperBinderInterface
{
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
    }

    protected BaseModule() {
        super(null);
    }
}
