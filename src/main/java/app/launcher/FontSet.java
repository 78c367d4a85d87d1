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
    // app/launcher/WeatherSettingsAction.java:58  clockView.setTypeface(fontSet.clockFont.typeface);
    public final ScaledTypeface clockFont;
    // app/launcher/ScrollbarController.java:133  paint.setTypeface(fontSet.style.typeface);
    public final ScaledTypeface style;
    // app/launcher/AgendaClockItem.java:103  float f = fontSet.settings.fontScale;  (the clock's scale)
    public final ScaledTypeface settings;
    /** The clock's light variant. */
    public final ScaledTypeface clockLight;
    // app/launcher/FontManager.java:187  return new FontSet(scaledTypeface0, scaledTypeface0, scaledTypeface0, scaledTypeface1, scaledTypeface0, clock, scaledTypeface0);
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
    // app/launcher/LauncherLambda.java:236  view3.setTypeface((fontSet == null ? null : fontSet).get(false, false).typeface);
    // app/launcher/SwitchLambda.java:242  chip.setTypeface(fontSet.get(true, true).typeface);
    /** The font for text of the given weight and case. */
    public ScaledTypeface get(boolean bold, boolean uppercase) {
        if (uppercase) {
            return bold ? scaledTypeface1 : arg2;
        }
        return bold ? arg1 : scaledTypeface0;
    }
    // dralalio/launcher/ui/ButtonDefaultBackground.java:60  setTypeface(fontSet.resolve(true, true).typeface);
    public ScaledTypeface resolve(boolean bold, boolean uppercase) {
        return get(bold, uppercase);
    }
}
