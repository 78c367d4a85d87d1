package app.launcher;

/** DialogExtensions. */
public class DialogExtensions {
    // app/launcher/DialogActionLambda.java:490  DialogExtensions.addText(dialog,
    // app/launcher/DialogActionLambda.java:554  DialogExtensions.addText(dialog,
    // app/launcher/DialogActionLambda.java:511  DialogExtensions.addText(dialog, context.getText(R.string.voting_results_subtitle),
    public static Object addText(DialogBuilder p0, CharSequence p1, boolean p2, boolean p3, int p4) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:618  DialogExtensions.loadIcon(dialog, R.drawable.ic_ip_act_launch),
    public static Object loadIcon(DialogBuilder p0, int p1) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:121  DialogExtensions.setIcon(scope, R.drawable.ic_ip_act_shield, false, 6);
    public static void setIcon(DialogScope p0, int p1, boolean p2, int p3) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:86  DialogExtensions.setMessage(scope, builder, false, false, 6);
    // app/launcher/DialogActionLambda.java:107  DialogExtensions.setMessage(scope, builder, true, false, 4);
    // app/launcher/DialogActionLambda.java:174  DialogExtensions.setMessage(scope, builder, false, true, 2);
    public static void setMessage(DialogScope p0, Object p1, boolean p2, boolean p3, int p4) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:88  DialogExtensions.setPositiveButton(scope, context.getText(R.string.button_change_settings),
    // app/launcher/DialogActionLambda.java:108  DialogExtensions.setPositiveButton(scope, context.getText(R.string.button_okay), null,
    // app/launcher/DialogActionLambda.java:175  DialogExtensions.setPositiveButton(scope, context.getText(R.string.button_okay), null,
    public static Object setPositiveButton(DialogScope p0, CharSequence p1, Object p2, boolean p3, boolean p4, boolean p5, Object p6, int p7) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:558  DialogExtensions.setPrimaryButton(dialog, context.getText(R.string.button_great),
    public static Object setPrimaryButton(DialogBuilder p0, CharSequence p1, Object p2, int p3) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:640  DialogExtensions.addAppItem(dialog, app,
    public static Object addAppItem(DialogBuilder p0, AppEntry p1, Object p2, String p3, AppItemAction p4, boolean p5, int p6) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:519  DialogExtensions.addItem(dialog, new Object(),
    public static Object addItem(DialogBuilder p0, Object p1, CharSequence p2, CharSequence p3, Object p4, Object p5, boolean p6, boolean p7, int p8) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:681  DialogExtensions.openLink(((SurveyCard) third).host,
    public static Object openLink(SurveyCard p0, String p1, boolean p2, Object p3, int p4) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:348  DialogExtensions.post(((FileEntryHolder) first).container,
    public static Object post(FileEntryHolder p0, FileActionLambda p1) {
        throw new UnsupportedOperationException("DialogExtensions: not written yet (A1)");
    }
}
