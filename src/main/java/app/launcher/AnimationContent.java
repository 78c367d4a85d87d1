package app.launcher;

public class AnimationContent {
    public Object extra;
    public Object icon;
    public Object primaryText;
    public Object secondaryText;
    public AnimationContent(Object primaryText, Object icon, Object secondaryText, Object extra) {
        this.primaryText = primaryText;
        this.icon = icon;
        this.secondaryText = secondaryText;
        this.extra = extra;
    }
}
