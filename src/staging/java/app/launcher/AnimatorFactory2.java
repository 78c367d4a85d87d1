package app.launcher;

/** AnimatorFactory2. */
public class AnimatorFactory2 {
    // app/launcher/SwitchLambda3.java:281  : AnimatorFactory2.formatList((Iterable) children, 3, null, JoinOptions.separatorStyle);
    public static Object formatList(Iterable p0, int p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("AnimatorFactory2: not written yet (A1)");
    }
    // app/launcher/ActiveNotification.java:585  String labelText = AnimatorFactory2.joinToString((Iterable) ListUtils.distinct(ListUtils.sorted(label)), 3, null, JoinStyle.LABELS);
    public static String joinToString(Iterable p0, int p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("AnimatorFactory2: not written yet (A1)");
    }
}
