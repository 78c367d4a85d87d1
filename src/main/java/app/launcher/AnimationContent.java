package app.launcher;

/** AnimationContent. */
public class AnimationContent {
    public Object extra;
    public Object icon;
    public Object primaryText;
    public Object secondaryText;
    // app/launcher/SwitchLambda3.java:137  sub.setContent(R.layout.dialog_content_animation, new AnimationContent(details.primaryText, details.icon, details.secondaryText, details.extra)
    public AnimationContent(Object primaryText, Object icon, Object secondaryText, Object extra) {
        this.primaryText = primaryText;
        this.icon = icon;
        this.secondaryText = secondaryText;
        this.extra = extra;
    }
}
