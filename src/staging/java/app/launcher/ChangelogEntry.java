package app.launcher;

/** ChangelogEntry. */
public class ChangelogEntry {
    // app/launcher/DialogActionLambda.java:613  dialog.loadDrawable(entry.iconRes),
    public Object iconRes;
    // app/launcher/DialogActionLambda.java:612  context.getText(entry.titleRes), null,
    public Object titleRes;
}
