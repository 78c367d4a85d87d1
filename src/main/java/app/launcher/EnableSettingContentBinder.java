package app.launcher;

/** EnableSettingContentBinder. */
public class EnableSettingContentBinder {
    // app/launcher/DialogLambda2.java:117  pl.setContent(R.layout.dialog_content_enable_setting, EnableSettingContentBinder.id);
    public static Object id;
}
