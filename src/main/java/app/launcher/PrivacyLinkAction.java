package app.launcher;

/** PrivacyLinkAction. */
public class PrivacyLinkAction {
    // app/launcher/DialogActionLambda.java:584  dialog.loadDrawable(R.drawable.ic_ip_act_shield), PrivacyLinkAction.INSTANCE,
    public static Object INSTANCE;
}
