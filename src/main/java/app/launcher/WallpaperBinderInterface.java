/*
 * Declares an interface on top of Android's IInterface that adds no methods of its own.
 */
package app.launcher;

import android.os.IInterface;

public interface WallpaperBinderInterface extends IInterface {
}
