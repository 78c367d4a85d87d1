/*
 * Fills a DialogScope with the gesture-navigation dialog: a titled message, a "more" button backed
 * by a suspend lambda, and a cleared dismiss listener. It keeps no state and is shared through one
 * instance.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class GestureNavigationDialog extends BaseLambda implements Callback {
    /**
     * Arity 1 matches the single scope argument that invoke takes.
     */
    public static final GestureNavigationDialog INSTANCE = new GestureNavigationDialog(
            1);

    @Override
    public final Object invoke(Object scope) {
        DialogScope dialogScope = (DialogScope) scope;
        Context context = dialogScope.context;
        DialogHelper2.setMessage(dialogScope, MessageUtils.buildMessage(context,
                R.string.dialog_gesture_navigation_title, dialogScope,
                R.string.dialog_gesture_navigation_message_v2), false, false, 6);
        DialogHelper2.addButton$default(dialogScope, context.getText(
                R.string.button_more), null, false, false, false, new HelpLinkSuspendLambda(4, null), 30);
        dialogScope.setOnDismissListener(null);
        return Unit.INSTANCE;
    }

    public GestureNavigationDialog(int arity) {
        super(arity);
    }
}
