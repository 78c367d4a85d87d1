package app.launcher;

public class ColorValue {
    public static Object Companion;
    public int arg0;
    public int arg1;
    public ColorValue(int arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
