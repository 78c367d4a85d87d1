package app.launcher;

public class IconLayer {
    public IconLayer drawable;
}
