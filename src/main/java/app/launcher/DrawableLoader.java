package app.launcher;

public class DrawableLoader {
    public Object checkbox;
}
