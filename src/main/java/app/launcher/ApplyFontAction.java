package app.launcher;

import kotlin.Unit;

/** Applies the Pro font family (font type 3) from its dialog, as a font picked in the font dialog is applied. */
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
        CoroutineLauncher.launch$default(fontManager.fontCallback, null,
                new FontChangeBlock(new FontOption(FONT_TYPE_PRO_FAMILY), fontManager, null, null), 3);
        return Unit.INSTANCE;
    }
}
