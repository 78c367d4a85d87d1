package app.launcher;

/** FontSet. */
public class FontSet {
    // app/launcher/WeatherSettingsAction.java:58  clockView.setTypeface(fontSet.clockFont.typeface);
    public Object clockFont;
    // app/launcher/ScrollbarController.java:133  paint.setTypeface(fontSet.style.typeface);
    public Object style;
    public ScaledTypeface arg1;
    public ScaledTypeface arg2;
    public ScaledTypeface arg4;
    public ScaledTypeface arg6;
    public ScaledTypeface clock;
    public ScaledTypeface scaledTypeface0;
    public ScaledTypeface scaledTypeface1;
    // app/launcher/FontManager.java:187  return new FontSet(scaledTypeface0, scaledTypeface0, scaledTypeface0, scaledTypeface1, scaledTypeface0, clock, scaledTypeface0);
    public FontSet(ScaledTypeface scaledTypeface0, ScaledTypeface arg1, ScaledTypeface arg2, ScaledTypeface scaledTypeface1, ScaledTypeface arg4, ScaledTypeface clock, ScaledTypeface arg6) {
        this.scaledTypeface0 = scaledTypeface0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.scaledTypeface1 = scaledTypeface1;
        this.arg4 = arg4;
        this.clock = clock;
        this.arg6 = arg6;
    }
    // app/launcher/LauncherLambda.java:236  view3.setTypeface((fontSet == null ? null : fontSet).get(false, false).typeface);
    // app/launcher/LauncherLambda.java:242  view4.setTypeface((fontSet1 == null ? null : fontSet1).get(true, false).typeface);
    // app/launcher/SwitchLambda.java:242  chip.setTypeface(fontSet.get(true, true).typeface);
    public void get(boolean p0, boolean p1) {
        throw new UnsupportedOperationException("FontSet: not written yet (A1)");
    }
    // dralalio/launcher/ui/ButtonDefaultBackground.java:60  setTypeface(fontSet.resolve(true, true).typeface);
    public void resolve(boolean p0, boolean p1) {
        throw new UnsupportedOperationException("FontSet: not written yet (A1)");
    }
}
