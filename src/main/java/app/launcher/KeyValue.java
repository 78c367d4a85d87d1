package app.launcher;

/** KeyValue. */
public class KeyValue {
    // app/launcher/SwitchLambda3.java:152  sub.setContent(R.layout.dialog_sheet_video, new LauncherTaskLambda(action.processor, styledPrimary, details.secondaryText, new LauncherActionLa
    public Object processor;
}
