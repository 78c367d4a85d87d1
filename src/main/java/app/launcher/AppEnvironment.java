package app.launcher;

public class AppEnvironment {
    public boolean checkedState;
    public Object context;
    public Object themeController;
    public CharSequence titleText;
}
