package app.launcher;

/** ActionContent. */
public class ActionContent {
    // app/launcher/SwitchLambda3.java:137  sub.setContent(R.layout.dialog_content_animation, new AnimationContent(details.primaryText, details.icon, details.secondaryText, details.extra)
    public Object extra;
    // app/launcher/SwitchLambda3.java:137  sub.setContent(R.layout.dialog_content_animation, new AnimationContent(details.primaryText, details.icon, details.secondaryText, details.extra)
    public Object icon;
    // app/launcher/SwitchLambda3.java:136  DialogHelper2.addMessage(sub, ctx.getText(details.messageRes), false, false, 6);
    public int messageRes;
    // app/launcher/SwitchLambda3.java:137  sub.setContent(R.layout.dialog_content_animation, new AnimationContent(details.primaryText, details.icon, details.secondaryText, details.extra)
    public Object primaryText;
    // app/launcher/SwitchLambda3.java:137  sub.setContent(R.layout.dialog_content_animation, new AnimationContent(details.primaryText, details.icon, details.secondaryText, details.extra)
    public Object secondaryText;
    // app/launcher/SwitchLambda3.java:133  int titleRes = details.titleRes;
    public int titleRes;
}
