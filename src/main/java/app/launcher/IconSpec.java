package app.launcher;

public class IconSpec {
    public IconSource source;
    public int intValue;
    public IconSpec(IconSource source, int intValue) {
        this.source = source;
        this.intValue = intValue;
    }
}
