/*
 * A callback bound to one QuickReplyPopup whose mode picks what invoke does with its argument.
 * Mode 0 takes a Boolean and shows or hides the popup's clear-all view. Any other mode takes a
 * NotificationActionHolder and sets it as the popup's reply target.
 */
package app.launcher;

import kotlin.Unit;

public final class VisibilityToggleFunction extends LambdaBase implements Callback {
    public final int mode;
    public final QuickReplyPopup popup;

    public VisibilityToggleFunction(QuickReplyPopup popup, int mode) {
        super(1);
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object notificationActionHolder) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        QuickReplyPopup quickReplyPopup = this.popup;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) notificationActionHolder).booleanValue();
                // VISIBLE when true, GONE otherwise
                int visibility = booleanValue ? 0 : 8;
                quickReplyPopup.clearAllView.setVisibility(visibility);
                return unit;
            default:
                quickReplyPopup.setReplyTarget((NotificationActionHolder) notificationActionHolder);
                return unit;
        }
    }
}
