package app.launcher;

/** ColorValue. */
public class ColorValue {
    // app/launcher/AssistantConfig.java:118  ColorValue.Companion.getClass();
    public static Object Companion;
    public int arg0;
    public int arg1;
    // app/launcher/AssistantConfig.java:120  List list2 = Collections.singletonList(new ColorValue(0xffffff & tint, tint >>> 24));
    public ColorValue(int arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
