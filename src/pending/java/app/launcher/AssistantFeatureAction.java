/*
 * Handles both sides of the icon assistant settings dialog in one callback, choosing the behaviour
 * by switchId. Id 0 takes a Boolean and launches an IconAssistantToggleTask in the repository's
 * coroutine scope. Any other id takes a DialogBuilder and fills it with a title, a section and
 * three feature items. It then adds either an inline toggle or a button. Both controls are wired
 * to a new id-0 instance, so the user's choice in the dialog comes back into the toggle branch
 * with the repository and controller passed along.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

public final class AssistantFeatureAction extends LambdaBase implements Callback {
    /**
     * 0 selects the toggle path, which expects a Boolean; any other value selects the dialog path,
     * which expects a DialogBuilder.
     */
    public final int switchId;
    public final ContactsRepository contacts;
    public final ScreenStackController settings;

    public AssistantFeatureAction(ContactsRepository contacts, ScreenStackController settings, int switchId) {
        super(1);
        this.switchId = switchId;
        this.contacts = contacts;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;

        final int switchId = this.switchId;
        final ScreenStackController settings = this.settings;
        final ContactsRepository contacts = this.contacts;

        switch (switchId) {
            case 0: {
                boolean enabled = ((Boolean) p1).booleanValue();
                Coroutines.launch(contacts.scope, null, new IconAssistantToggleTask(enabled, contacts, settings, null), 3);
                return unit;
            }
            default: {
                DialogBuilder builder = (DialogBuilder) p1;

                Context context = builder.context;
                builder.setTitle(context.getText(R.string.icon_assistant));
                DialogHelper2.addSection$default(builder, (CharSequence) context.getText(R.string.icon_assistant_feature_list_title), false, false, 14);

                builder.headerShown = true;

                String key = "dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED";
                // A missing key reads as true, so the auto-apply item shows as enabled until the
                // preference is stored as false.
                boolean autoAssistantEnabled = ((AssistantEnabledWatcher) contacts.watcher).preferences.getBoolean(key, true);
                // Marks the auto-apply title as disabled when the preference is off
                DialogHelper2.addItem(builder, 0, autoAssistantEnabled ? context.getText(R.string.icon_assistant_feature_autocorrect_title) : ResourceUtils.getStringWithDefaults(builder.context, R.string.concatenation_dot, R.string.icon_assistant_feature_autocorrect_title, R.string.state_disabled, null, null, 24), context.getText(R.string.icon_assistant_feature_auto_apply_summary), builder.getDrawable(R.drawable.ic_ip_act_magic), null, false, false, 80);

                CharSequence title2 = context.getText(R.string.icon_assistant_feature_auto_restore_title);
                CharSequence summary = context.getText(R.string.icon_assistant_feature_auto_restore_summary);
                DialogHelper2.addItem(builder, 1, title2, summary, builder.getDrawable(R.drawable.ic_ip_act_recently_installed), null, false, false, 80);

                DialogHelper2.addItem(builder, 2, context.getText(R.string.icon_assistant_feature_suggestions_title), context.getText(R.string.icon_assistant_feature_suggestions_summary), builder.getDrawable(R.drawable.ic_ip_act_flash), null, false, false, 80);

                // The current assistant state seeds the toggle's initial position or picks the
                // button label below.
                boolean assistantEnabled = ((AssistantEnabledWatcher) contacts.watcher).assistantEnabled;
                ScopedTask task = new ScopedTask(12, contacts);
                // A fresh id-0 action sends the dialog's result back through case 0 with the same
                // repository and controller.
                AssistantFeatureAction toggleAction = new AssistantFeatureAction(contacts, settings, 0);
                builder.headerShown = true;
                // With accessibility enabled the dialog gets an inline toggle. Otherwise the
                // repository's toggle item is disabled and a single button is shown, labelled
                // disable when the assistant is on and keep-disabled when it is off.
                if (((AccessibilityStateProvider) contacts.accessibility).getState().enabled) {
                    builder.addToggle(assistantEnabled, task, toggleAction);
                } else {
                    builder.setItemEnabled(contacts.toggleItem, false);
                    OnClickAction clickAction = new OnClickAction(assistantEnabled, toggleAction, task, 2);
                    builder.addButton(builder.context.getText(assistantEnabled ? R.string.button_disable : R.string.button_keep_disabled), clickAction);
                }
                return unit;
            }
        }
    }
}
