package app.launcher;

/** The launcher's current fonts: regular / medium text, uppercase / uppercase-bold labels, the scrollbar's letters and the clock's fonts. */
public class FontSet {
    public ScaledTypeface arg1;
    public ScaledTypeface arg2;
    public ScaledTypeface arg4;
    public ScaledTypeface arg6;
    public ScaledTypeface clock;
    public ScaledTypeface scaledTypeface0;
    public ScaledTypeface scaledTypeface1;
    public final ScaledTypeface clockFont;
    public final ScaledTypeface style;
    public final ScaledTypeface settings;
    /** The clock's light variant. */
    public final ScaledTypeface clockLight;
    /** (regular, medium, uppercase, uppercase bold, scrollbar letters, clock, clock light): the order FontManager builds them in. */
    public FontSet(ScaledTypeface scaledTypeface0, ScaledTypeface arg1, ScaledTypeface arg2, ScaledTypeface scaledTypeface1, ScaledTypeface arg4, ScaledTypeface clock, ScaledTypeface arg6) {
        this.scaledTypeface0 = scaledTypeface0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.scaledTypeface1 = scaledTypeface1;
        this.arg4 = arg4;
        this.clock = clock;
        this.arg6 = arg6;
        this.style = arg4;
        this.clockFont = clock;
        this.settings = clock;
        this.clockLight = arg6;
    }
    /** The font for text of the given weight and case. */
    public ScaledTypeface get(boolean bold, boolean uppercase) {
        if (uppercase) {
            return bold ? scaledTypeface1 : arg2;
        }
        return bold ? arg1 : scaledTypeface0;
    }
    public ScaledTypeface resolve(boolean bold, boolean uppercase) {
        return get(bold, uppercase);
    }
}
