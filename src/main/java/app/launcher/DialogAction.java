package app.launcher;

import kotlin.Unit;

/** A dialog's action (kind) for its captured owner; the calendar's agenda intro (kind 0) answers the intro. */
public class DialogAction implements Callback {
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
    /** The calendar's widget controller, whose agenda the intro's OK opens. */
    public WidgetController widgetController;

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
        if (argument instanceof WidgetController) this.widgetController = (WidgetController) argument;
    }

    @Override
    public Object invoke(Object dialog) {
        if (kind == 0 && owner instanceof CalendarEvents) {
            AgendaIntroAnswerKt.answerAgendaIntro((CalendarEvents) owner, widgetController);
        }
        return Unit.INSTANCE;
    }
}
