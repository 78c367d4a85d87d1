package app.launcher;

/** ElementChannel. */
public class ElementChannel {
    // app/launcher/DialogActionLambda.java:434  Callback onUndeliveredElement = ((ElementChannel) second).onUndeliveredElement;
    public ElementChannel onUndeliveredElement;
}
