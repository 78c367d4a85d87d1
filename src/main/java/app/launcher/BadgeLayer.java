package app.launcher;

public class BadgeLayer {
    public BadgeLayer drawable;
}
