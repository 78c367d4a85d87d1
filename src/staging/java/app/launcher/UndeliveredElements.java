package app.launcher;

import kotlinx.coroutines.internal.UndeliveredElementException;

/** UndeliveredElements. */
public class UndeliveredElements {
    // app/launcher/DialogActionLambda.java:436  UndeliveredElementException exception = UndeliveredElements.callCatchingException(onUndeliveredElement, first, null);
    // app/launcher/DialogActionLambda.java:446  UndeliveredElementException exception = UndeliveredElements.callCatchingException(onUndeliveredElement, second, null);
    public static UndeliveredElementException callCatchingException(Callback p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("UndeliveredElements: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:438  UndeliveredElements.handleException(context, exception);
    // app/launcher/DialogActionLambda.java:448  UndeliveredElements.handleException(context, exception);
    public static void handleException(TaskContext p0, UndeliveredElementException p1) {
        throw new UnsupportedOperationException("UndeliveredElements: not written yet (A1)");
    }
}
