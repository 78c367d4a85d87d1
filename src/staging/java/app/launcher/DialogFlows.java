package app.launcher;

/** DialogFlows. */
public class DialogFlows {
    // app/launcher/DialogActionLambda.java:515  DialogFlows.bindFlow(dialog,
    public static Object bindFlow(DialogBuilder p0, FlowBuilder p1, Object p2) {
        throw new UnsupportedOperationException("DialogFlows: not written yet (A1)");
    }
}
