package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * Builds the dialogs of the notification digest: the notification log (kind 0: its disclaimer and what it can show)
 * and the request for notification access (kind 1: allow or cancel).
 */
public final class DigestDialogContent extends LambdaBase implements Callback {
    public final NotificationDigest digest;
    public final int kind;

    public DigestDialogContent(NotificationDigest digest, int kind) {
        super(1);
        this.digest = digest;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        DialogBuilder builder = (DialogBuilder) obj;
        Context context = builder.context;
        if (kind == 1) {
            builder.setTitle(context.getText(R.string.notification_onboarding_title));
            DialogHelper2.addButton(builder, context.getText(R.string.notification_onboarding_button_allow_notification_access),
                    null, 6);
            builder.showCancel(null);
        } else {
            builder.setTitle(context.getText(R.string.dialog_notif_log_title));
            DialogHelper2.addMessage(builder, context.getText(R.string.dialog_notif_log_disclaimer), false, false, 6);
            DialogHelper2.addItem(builder, DigestAction.SUMMARY, context.getText(R.string.dialog_notif_log_recent), null, null,
                    new DigestAction(digest, DigestAction.SUMMARY));
            DialogHelper2.addItem(builder, DigestAction.SNOOZED, context.getText(R.string.dialog_notif_log_snoozed), null, null,
                    new DigestAction(digest, DigestAction.SNOOZED));
            builder.showCancel(null);
        }
        return Unit.INSTANCE;
    }
}
