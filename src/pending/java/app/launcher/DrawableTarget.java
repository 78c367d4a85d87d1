/*
 * Base for receivers of a Drawable: subclasses must implement onDrawable, while applyDrawable does
 * nothing unless overridden.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public
abstract class DrawableTarget {
    public      DrawableHandle  drawableRef;

    public void                 applyDrawable(Drawable drawable) {}

    public abstract
    void                        onDrawable(Drawable drawable);

}
