package app.launcher;

public class IconStyle {
    public IconStyle tint;
}
