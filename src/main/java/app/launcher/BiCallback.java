package app.launcher;

/** BiCallback. */
public interface BiCallback {
    // app/launcher/DialogActionLambda.java:403  ((BiCallback) third).invoke(element, e);
    BiCallback invoke(Object p0, Throwable p1);
}
