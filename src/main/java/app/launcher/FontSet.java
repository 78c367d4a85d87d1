package app.launcher;

/** The launcher's current fonts: regular / medium text, uppercase / uppercase-bold labels, the scrollbar's letters and the clock's fonts. */
public class FontSet {
    public ScaledTypeface mediumFont;
    public ScaledTypeface uppercaseFont;
    public ScaledTypeface scrollbarFont;
    public ScaledTypeface clock;
    public ScaledTypeface scaledTypeface0;
    public ScaledTypeface scaledTypeface1;
    public final ScaledTypeface clockFont;
    public final ScaledTypeface style;
    public final ScaledTypeface settings;
    /** The clock's light variant. */
    public final ScaledTypeface clockLight;
    /** (regular, medium, uppercase, uppercase bold, scrollbar letters, clock, clock light): the order FontManager builds them in. */
    public FontSet(ScaledTypeface scaledTypeface0, ScaledTypeface mediumFont, ScaledTypeface uppercaseFont, ScaledTypeface scaledTypeface1, ScaledTypeface scrollbarFont, ScaledTypeface clock, ScaledTypeface clockLight) {
        this.scaledTypeface0 = scaledTypeface0;
        this.mediumFont = mediumFont;
        this.uppercaseFont = uppercaseFont;
        this.scaledTypeface1 = scaledTypeface1;
        this.scrollbarFont = scrollbarFont;
        this.clock = clock;
        this.style = scrollbarFont;
        this.clockFont = clock;
        this.settings = clock;
        this.clockLight = clockLight;
    }
    /** The font for text of the given weight and case. */
    public ScaledTypeface get(boolean bold, boolean uppercase) {
        if (uppercase) {
            return bold ? scaledTypeface1 : uppercaseFont;
        }
        return bold ? mediumFont : scaledTypeface0;
    }
    public ScaledTypeface resolve(boolean bold, boolean uppercase) {
        return get(bold, uppercase);
    }
}
