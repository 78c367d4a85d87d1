package app.launcher;

import kotlin.Unit;

/** Applies the Pro font family (font type 3) from the font dialog; FontManager refuses it without Pro. */
public final class ApplyFontAction extends ArityFunction implements UnaryFunction {
    /** The font type of the Pro font family. */
    public static final int FONT_TYPE_PRO_FAMILY = 3;

    public final FontManager fontManager;
    public final int index;

    public ApplyFontAction(FontManager fontManager, Object continuation, int index) {
        super(1);
        this.fontManager = fontManager;
        this.index = index;
    }

    @Override
    public Object invoke(Object dialog) {
        fontManager.saveFontType(FONT_TYPE_PRO_FAMILY);
        return Unit.INSTANCE;
    }
}
