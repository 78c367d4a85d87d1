package app.launcher;

/**
 * What the batched notifications sheet (SheetController) builds its card with: the card's collaborators, as the graph
 * provides them.
 */
public final class SheetConfig {
    public final Payload payload;
    public final ItemSource itemSource;
    public final Clock3 clock;
    public final DropEvent addToDismissTimer;
    public final ResultPair killAndRemoveTimer;
    public final ViewBinder2 startPostponedEnterTransition;
    public final FourthSlotType fourthSlotType;

    public SheetConfig(Payload payload, ItemSource itemSource, Clock3 clock, DropEvent addToDismissTimer,
            ResultPair killAndRemoveTimer, ViewBinder2 startPostponedEnterTransition, FourthSlotType fourthSlotType) {
        this.payload = payload;
        this.itemSource = itemSource;
        this.clock = clock;
        this.addToDismissTimer = addToDismissTimer;
        this.killAndRemoveTimer = killAndRemoveTimer;
        this.startPostponedEnterTransition = startPostponedEnterTransition;
        this.fourthSlotType = fourthSlotType;
    }

    /** The card of the sheet, in the activity's root view, showing the notifications of the state. */
    public NotificationGroupCard createCard(DelegateState context, CardState state) {
        return new NotificationGroupCard(context, state, payload, itemSource, clock, addToDismissTimer,
                killAndRemoveTimer, startPostponedEnterTransition, fourthSlotType);
    }
}
