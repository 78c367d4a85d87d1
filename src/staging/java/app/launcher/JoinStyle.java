package app.launcher;

/** JoinStyle. */
public class JoinStyle {
    // app/launcher/ActiveNotification.java:585  String labelText = AnimatorFactory2.joinToString((Iterable) ListUtils.distinct(ListUtils.sorted(label)), 3, null, JoinStyle.LABELS);
    public static Object LABELS;
}
