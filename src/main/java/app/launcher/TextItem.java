package app.launcher;

public class TextItem {
    public Object detail;
    public Object drawable;
    public CharSequence text;
}
