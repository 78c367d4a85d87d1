package app.launcher;

public class ActionContent {
    public Object extra;
    public Object icon;
    public int messageRes;
    public Object primaryText;
    public Object secondaryText;
    public int titleRes;
}
