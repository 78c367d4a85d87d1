package app.launcher;

/** JoinOptions. */
public class JoinOptions {
    // app/launcher/SwitchLambda3.java:281  : AnimatorFactory2.formatList((Iterable) children, 3, null, JoinOptions.separatorStyle);
    public static Object separatorStyle;
}
