package app.launcher;

import android.graphics.drawable.Drawable;

/** The fallback of an icon source that already has its icon: answers with that drawable (as a suspend function it never suspends). */
public final class IconPayload extends LambdaBase implements Callback {
    public final Drawable drawable;
    /** What the icon was loaded for, if anything. */
    public final Object source;

    public IconPayload(Drawable drawable, Object source) {
        super(1);
        this.drawable = drawable;
        this.source = source;
    }

    @Override
    public Object invoke(Object continuation) {
        return drawable;
    }
}
