/*
 * A two-argument function whose work is chosen by caseIndex, so one class serves several
 * controller actions; invoke always returns Unit. Case 0 hands a new lambda to the flow host. Case
 * 1 turns on loading only if the policy allows it. Every other index turns on loading, resets the
 * loader and launches a coroutine in the controller's scope.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class ViewActionLambda extends ArityFunction implements SuspendFunction  {

    public final int caseIndex;

    public final ActionController controller;

    public final boolean forceMode;

    public ViewActionLambda(final ActionController actionController, final boolean forceMode, final int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.controller = actionController;
        this.forceMode = forceMode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        applyAction(p1, p2);
        return Unit.INSTANCE;
    }

    public final void applyAction(Object dialog, Object rowId) {
        switch (caseIndex) {
            case 0:
                    // Case 0 builds a PreferenceLambda with the same controller and forceMode and
                    // index 1, then passes it to the flow host's launchCollection.
                    PreferenceLambda settingsAction = new PreferenceLambda(controller, forceMode, 1);
                    ((FlowHost)controller.flowHost).launchCollection(settingsAction);
                    break;
            case 1:
                    // Loading is turned on only when the repository policy allows the filtered
                    // feed for this forceMode; otherwise case 1 does nothing.
                    if (((ActionPolicy) controller.repository).allows(((FeedManager) controller.feeds).filteredFeed, forceMode)) {
                        controller.setLoading(true);
                    }
                    break;
            case 2:
                    // Loading is flagged and the loader reset synchronously, before the suggestion
                    // updater coroutine is launched.
                    controller.setLoading(true);
                    controller.loader.reset();
                    DelayedSuggestionUpdater suggestionUpdater = new DelayedSuggestionUpdater(forceMode, controller, null);
                    BuildersKt.launch(controller.scope, null, suggestionUpdater, 3);
                    break;
            // Any caseIndex other than 0, 1 or 2, including negative or large values, runs this
            // notifier branch.
            default:
                    controller.setLoading(true);
                    controller.loader.reset();
                    DelayedNotifier delayedNotifier = new DelayedNotifier(forceMode, controller, null);
                    BuildersKt.launch(controller.scope, null, delayedNotifier, 3);
                    break;
        }
    }
}
