package app.launcher;

/** DialogAction. */
public class DialogAction {
    public Object continuation;
    public int arg0;
    // app/launcher/IconCollector.java:189  new DialogAction(4, null), 30);
    public DialogAction(int arg0, Object continuation) {
        this.arg0 = arg0;
        this.continuation = continuation;
    }
    public GestureWarning target;
    public GiftOffer arg1;
    public HideAppsController controller;
    public Object arg2;
    public PurchaseController captured;
    public int arg3;
}
