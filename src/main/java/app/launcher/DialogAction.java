package app.launcher;

public class DialogAction {
    public Object continuation;
    public int arg0;
    public DialogAction(int arg0, Object continuation) {
        this.arg0 = arg0;
        this.continuation = continuation;
    }
    public GestureWarning target;
    public GiftOffer arg1;
    public HideAppsController controller;
    public Object arg2;
    public PurchaseViewModel captured;
    public int arg3;

    /** (target, continuation, index): the action's captured owner (a GestureWarning or HideAppsController) and its kind. */
    public DialogAction(Object target, Object continuation, int index) {
        this(index, continuation);
        if (target instanceof GestureWarning) this.target = (GestureWarning) target;
        if (target instanceof HideAppsController) this.controller = (HideAppsController) target;
        this.arg2 = target;
    }

    /** (target, argument, continuation, index): a gift offer's confirmation (PurchaseViewModel, GiftOffer) or a calendar widget's (CalendarEvents, WidgetController). */
    public DialogAction(Object target, Object argument, Object continuation, int index) {
        this(target, continuation, index);
        if (target instanceof PurchaseViewModel) this.captured = (PurchaseViewModel) target;
        if (argument instanceof GiftOffer) this.arg1 = (GiftOffer) argument;
        this.arg3 = index;
    }
}
