package app.launcher;

public class DialogAction {
    public Object continuation;
    public int kind;
    public DialogAction(int kind, Object continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }
    public GestureWarning target;
    public GiftOffer giftOffer;
    public HideAppsController controller;
    public Object owner;
    public PurchaseViewModel captured;

    /** (target, continuation, index): the action's captured owner (a GestureWarning or HideAppsController) and its kind. */
    public DialogAction(Object target, Object continuation, int index) {
        this(index, continuation);
        if (target instanceof GestureWarning) this.target = (GestureWarning) target;
        if (target instanceof HideAppsController) this.controller = (HideAppsController) target;
        this.owner = target;
    }

    /** (target, argument, continuation, index): a gift offer's confirmation (PurchaseViewModel, GiftOffer) or a calendar widget's (CalendarEvents, WidgetController). */
    public DialogAction(Object target, Object argument, Object continuation, int index) {
        this(target, continuation, index);
        if (target instanceof PurchaseViewModel) this.captured = (PurchaseViewModel) target;
        if (argument instanceof GiftOffer) this.giftOffer = (GiftOffer) argument;
    }
}
