/*
 * Tells whether a Surface is a ProxySurface; a null surface gives false.
 */
package app.launcher;

import android.view.Surface;

public abstract class SurfaceTypes {
    public static boolean isSurfaceOfType(Surface surface) {
        return surface instanceof ProxySurface;
    }
}
