/*
 * One-argument callback whose branch is chosen by index, with the screen from construction shared
 * by both branches. Index 0 fills a dialog scope with the icon-shape title, a message that the
 * settings moved along with a help link, and an OK button. Any other index takes a Boolean, asks
 * the screen's activity to recreate the home activity, and returns true.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class ChangelogDialogLambda extends LambdaBase implements Callback {
    public final int index;
    public ChangelogDialogLambda(LookSettingsScreen2 screen, int index) {
        super(1);
        this.index = index;
        this.screen = screen;
    }
    public final LookSettingsScreen2 screen;

    @Override // app.launcher.Callback
    public final Object invoke(Object obj) {
        int index = this.index;
        LookSettingsScreen2 screen = this.screen;
        switch (index) {
            case 0:
                DialogScope dialogV1 = (DialogScope)obj;

                Context context = dialogV1.context;
                // Title and message text come from the dialog's own context, so they follow that
                // context's locale.
                dialogV1.setTitle(context.getText(R.string.icon_shape));
                dialogV1.setMessage(context.getText(R.string.icon_shape_settings_moved), "https://help.app-docs.example/article/153-new-icon-shape-picker");

                DialogHelper.updateView(dialogV1, context.getText(R.string.button_okay), null, false, false, false, new DialogButtonAction(screen, null, 4), 30);

                return Unit.INSTANCE;
            default:
                ((Boolean)obj).booleanValue();
                ((ActivityResultBridge)screen.activityRef).getSessionEvents().tryEmit(ActivityAction.RECREATE_HOME_ACTIVITY);
                return Boolean.TRUE;

        }
    }
}
