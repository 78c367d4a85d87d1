package app.launcher;

/**
 * A channel of elements: what it calls with an element that was sent but never delivered (onUndeliveredElement, null
 * for nothing).
 */
public class ElementChannel {
    public final Callback onUndeliveredElement;

    public ElementChannel(Callback onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }
}
