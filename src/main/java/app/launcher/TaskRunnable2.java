/*
 * Single callback class whose behaviour is chosen by switchIndex, fixed at construction. Index 0
 * builds a gesture-navigation dialog with "learn more" and "dismiss" buttons and attaches a
 * TipAction bound to the launcher. Every other index casts the argument to a Number and passes its
 * long value to dispatchAction. That method then either calls setFlag on the launcher, registers
 * the tip found for the flag, or applies conditional checks first. Every invoke branch returns
 * Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.UserDataManager;
import kotlin.Unit;

public final class TaskRunnable2 extends LambdaBase implements Callback {
    public final int switchIndex;
    public final AppLauncher launcher;

    public TaskRunnable2(AppLauncher appLauncher, int i) {
        super(1);
        this.switchIndex = i;
        this.launcher = appLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        AppLauncher appLauncher;
        int i = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                DialogScope dialogScope2 = (DialogScope) obj;
                Context context = dialogScope2.context;
                // The dialog body combines the gesture-navigation title and message resources.
                DialogHelper2.show(dialogScope2, MessageUtils.buildMessage(context, R.string.dialog_gesture_navigation_title, dialogScope2, R.string.dialog_xiaomi_gesture_navigation_message), false, false, 6);
                appLauncher = this.launcher;
                DialogHelper2.addPositiveButton(dialogScope2, context.getText(R.string.button_learn_more), null, false, false, false, new HelpLinkSuspendLambda(2, null), 30);
                DialogHelper2.addNegativeButton(dialogScope2, context.getText(R.string.button_dismiss), null, 6);
                dialogScope2.addAction(new TipAction(appLauncher, 15));
                return unit;
            case 1:
                // The argument must be a Number here, or the cast throws ClassCastException.
                dispatchAction(((Number) obj).longValue());
                return unit;
            case 2:
                dispatchAction(((Number) obj).longValue());
                return unit;
            case 3:
                dispatchAction(((Number) obj).longValue());
                return unit;
            case 4:
                dispatchAction(((Number) obj).longValue());
                return unit;
            default:
                dispatchAction(((Number) obj).longValue());
                return unit;
        }
    }

    /**
     * Index 1 calls setFlag(true, j). Index 3 calls setFlag(false, j). Index 2 and any index
     * outside 1 to 4 register the tip looked up for j. Index 4 applies the value-specific checks
     * below.
     */
    public final void dispatchAction(long j) {
        String str;
        int i = this.switchIndex;
        AppLauncher appLauncher = this.launcher;
        switch (i) {
            case 1:
                appLauncher.setFlag(true, j);
                return;
            case 2:
                appLauncher.registry.register(appLauncher.findTipByFlag(j), appLauncher);
                return;
            case 3:
                appLauncher.setFlag(false, j);
                return;
            case 4:
                // Flag 32768 is cleared only when an icon pack package is set; with none, nothing
                // happens.
                if (j == 32768) {
                    appLauncher.getClass();
                    if (((IconPackRepository2) MemberProvider.getInstance().container.resolver.resolve(null, ClassLookup.get(IconPackRepository2.class), null)).getIconPackPackage() != null) {
                        appLauncher.setFlag(false, j);
                        return;
                    }
                    return;
                }
                // Any value other than 32768 and 65536 is cleared unconditionally.
                if (j != 65536) {
                    appLauncher.setFlag(false, j);
                    return;
                }
                UserDataManager userDataManager = (UserDataManager) appLauncher.promoter;
                Boolean bool = ((ConfigStore) appLauncher.tipSettings).getBoolean("show_link_email_tip");
                // A missing setting is treated as false.
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                InviteCredentials currentUser = userDataManager.getCurrentUser();
                if (currentUser != null) {
                    str = currentUser.email;
                } else {
                    str = null;
                }
                // Flag 65536 is cleared only when there is no user email and the link-email tip
                // setting is true. For example, a null user with the setting true clears it, while
                // a user with an email leaves it untouched.
                if (str == null && booleanValue) {
                    appLauncher.setFlag(false, j);
                    return;
                }
                return;
            default:
                appLauncher.registry.register(appLauncher.findTipByFlag(j), appLauncher);
                return;
        }
    }
}
