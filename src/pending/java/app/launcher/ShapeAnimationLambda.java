/*
 * Callback that recolours a Lottie animation view by tinting its named layers. Shape colours come
 * from a ConfettiColorProvider at indices 0 to 4, and the pen background uses the theme's
 * backgroundColor attribute. The checkmark reuses the squircle's colour, index 0.
 */
package app.launcher;

import dralalio.launcher.R;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.Unit;

public final class ShapeAnimationLambda extends LambdaBase implements Callback {
    public static final ShapeAnimationLambda instance = new ShapeAnimationLambda(1);

    @Override
    public final Object invoke(Object obj) {
        LottieAnimationView target = (LottieAnimationView) obj;
        ConfettiColorProvider confettiColorProvider = new ConfettiColorProvider(5);
        // Kept in a local so the same index-0 colour can be applied to the Checkmark layer at the
        // end.
        int color = confettiColorProvider.getShape(target.getContext(), 0).drawable;
        DrawableTinter.tint(target, "Squircle", color);
        DrawableTinter.tint(target, "Pen", confettiColorProvider.getShape(target.getContext(), 4).drawable);
        DrawableTinter.tint(target, "Hexagon", confettiColorProvider.getShape(target.getContext(), 1).drawable);
        DrawableTinter.tint(target, "Circle", confettiColorProvider.getShape(target.getContext(), 2).drawable);
        DrawableTinter.tint(target, "ZigZag", confettiColorProvider.getShape(target.getContext(), 3).drawable);
        // Resolved from the current theme, so the pen background follows the active theme rather
        // than the provider.
        DrawableTinter.tint(target, "PenBackground", ThemeUtils.resolveThemeAttr(target.getContext(), R.attr.backgroundColor, null, 6));
        DrawableTinter.tint(target, "Checkmark", color);
        return Unit.INSTANCE;
    }

    public ShapeAnimationLambda(int i) {
        super(i);
    }
}
