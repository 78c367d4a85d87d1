package app.launcher;

public class ScreenInsets {
    public Object left;
    public Object right;
}
