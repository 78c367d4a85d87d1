/*
 * Builds the content of one of two settings dialogs inside a DialogScope, with the dialog picked
 * by the constructor used: one explains calendar events shown on the home screen, the other
 * introduces music apps. invoke is the one-argument function entry point; it passes its argument,
 * which must be a DialogScope, to renderDialog and returns Unit. renderDialog fills in the title,
 * the message, the buttons and the close or dismiss behaviour using the shared fields granted,
 * enabled and target. What granted and enabled hold decides which permission text and which
 * buttons appear.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import kotlin.Unit;

public final class DialogContentRenderer extends ArityFunction implements Callback {
    /**
     * Set to 0 by the calendar constructor and 1 by the presenter constructor; renderDialog takes
     * its calendar branch only for 0, and any other value gets the music-apps dialog.
     */
    public final int kind;

    public final boolean granted;

    /**
     * Holds a CalendarEvents when kind is 0 and a BluetoothMediaPresenter when kind is 1;
     * renderDialog casts it on that basis.
     */
    public final Object target;

    public final boolean enabled;

    public DialogContentRenderer(boolean granted, boolean enabled, CalendarEvents events) {
        super(1);
        kind = 0;
        this.granted = granted;
        this.enabled = enabled;
        target = events;
    }

    public DialogContentRenderer(boolean granted, BluetoothMediaPresenter presenter, boolean enabled) {
        super(1);
        kind = 1;
        this.granted = granted;
        target = presenter;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Both kinds reach renderDialog, which does its own switch on kind; an argument that is
        // not a DialogScope fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                renderDialog((DialogScope) arg);
                return unit;
            default:
                renderDialog((DialogScope) arg);
                return unit;
        }
    }

    public final void renderDialog(DialogScope dialog) {
        switch (kind) {
            case 0: {
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.pref_calendar_home_events));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(context.getText(R.string.pref_calendar_home_events_explanation));
                builder.append(' ');
                builder.append(context.getText(R.string.pref_calendar_agenda_launch_tip_long));
                // The calendar permission details are added after a line break only when granted
                // is set, so the message has either two or three text parts.
                if (this.granted) {
                    DrawableTinter.appendLineBreak(builder);
                    builder.append(context.getText(R.string.permission_details_calendar));
                }
                DialogHelper2.setMessage(dialog, builder, false, false, 6);
                dialog.expanded = true;
                CalendarEvents events = (CalendarEvents) this.target;
                dialog.setContentView(R.layout.dialog_content_at_a_glance_preview, new PreviewBinder(events, 1));
                // With granted set, a positive button is added whose label follows enabled ("keep
                // enabled" when already on, "enable" otherwise). Without it there is no positive
                // button, and the close action comes from the events dispatcher.
                if (this.granted) {
                    DialogHelper2.positiveButton(dialog, context.getText(this.enabled ? R.string.button_keep_enabled : R.string.button_enable), null, false, false, false, new PreferenceToggleLambda(events, this.enabled, null), 14);
                } else {
                    dialog.setCloseAction(events.dispatcher, false);
                }
                // The negative button is added in every case; its label also follows enabled, and
                // the toggle action receives the current enabled state.
                DialogHelper2.negativeButton(dialog, context.getText(this.enabled ? R.string.button_disable : R.string.button_keep_disabled), new SettingsToggleAction(this.enabled, events, null, 0), 2);
                return;
            }
            default: {
                dialog.expanded = true;
                Context context2 = dialog.context;
                dialog.setTitle(context2.getText(R.string.music_apps_introduction));
                SpannableStringBuilder builder2 = new SpannableStringBuilder();
                builder2.append(context2.getText(R.string.music_apps_explanation));
                // The nearby-devices permission text needs both granted and the build flag; with
                // granted set but the flag clear, only the explanation is shown.
                if (this.granted && BuildFlags.hasNearbyDevicesPermission) {
                    DrawableTinter.appendLineBreak(builder2);
                    builder2.append(context2.getText(R.string.permission_details_nearby_devices));
                }
                DialogHelper2.setMessage(dialog, builder2, false, false, 6);
                // Without granted the dialog gets only a close action from the presenter's
                // handler; with it, a "select apps" positive button carries the enabled state to
                // AppSelectionAction.
                if (!this.granted) {
                    dialog.setCloseAction(((BluetoothMediaPresenter) this.target).handler, false);
                } else {
                    DialogHelper2.positiveButton(dialog, context2.getText(R.string.select_apps), null, false, false, false, new AppSelectionAction((BluetoothMediaPresenter) this.target, this.enabled, null, 0), 30);
                }
                // The dismiss handler is registered in both granted cases, so the presenter is
                // told when the dialog closes.
                dialog.onDismiss(new DismissHandler((BluetoothMediaPresenter) this.target, null, 0));
                return;
            }
        }
    }
}
