/*
 * Shared singleton that, given a Context, builds an icon from the Wolfram Alpha foreground
 * drawable and a solid ColorDrawable in the wolfram_alpha colour, wrapped together in a
 * CircleDrawable.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class WolframAlphaIconFactory extends LambdaBase implements Callback {
    public static final WolframAlphaIconFactory INSTANCE = new WolframAlphaIconFactory(1);

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Object instance = ColorFilter2.INSTANCE;
        Drawable drawable = ContextFiles.getDrawable(context, R.drawable.ic_logo_wolfram_alpha_foreground);
        ColorDrawable colorDrawable = new ColorDrawable(ColorFilter2.getColor(context, R.color.wolfram_alpha));
        return new CircleDrawable(colorDrawable, drawable, true, 8);
    }

    /**
     * The int is passed straight to LambdaBase; INSTANCE uses 1.
     */
    public WolframAlphaIconFactory(int i) {
        super(i);
    }
}
