/*
 * Builds the content of several settings dialogs, with the page chosen by the switchIndex fixed at
 * construction. invoke is the single-argument entry point. For indexes 0, 1, 3, 4 and 5 it treats
 * its argument as a DialogBuilder and passes it to buildSettings. Index 2 ignores the argument and
 * launches SettingsCoroutineBlock on the controller's scope, and any other index fills a
 * DialogScope for the pro-feature prompt. buildSettings reads preferences, notification, feed and
 * pro state from the shared ActionController. The notification summary page creates another
 * instance with index 2 to serve as its access button's callback.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import kotlin.Unit;

/**
 * Each instance is bound to one page, and the same switchIndex picks the branch in both invoke and
 * buildSettings, so the two switches have to stay in step when a page is added or renumbered.
 */
public final class SettingsPageBuilder extends LambdaBase implements Callback {
    public final ActionController context;
    public final int switchIndex;

    public SettingsPageBuilder(ActionController context, int switchIndex) {
        // single-argument function
        super(1);
        this.switchIndex = switchIndex;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.INSTANCE, so callers never get a meaningful value back.
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                buildSettings((DialogBuilder) obj);
                return unit;
            case 1:
                buildSettings((DialogBuilder) obj);
                return unit;
            case 2:
                // click on the notification access button
                ActionController counter = this.context;
                // getClass on the controller throws NullPointerException when context is null,
                // before anything is launched.
                counter.getClass();
                // The argument is unused here, and the work runs asynchronously on counter.scope,
                // so invoke returns before SettingsCoroutineBlock has done anything.
                Coroutines.launch$default(counter.scope, null, new SettingsCoroutineBlock(counter, null), 3);
                return unit;
            case 3:
                buildSettings((DialogBuilder) obj);
                return unit;
            case 4:
                buildSettings((DialogBuilder) obj);
                return unit;
            case 5:
                buildSettings((DialogBuilder) obj);
                return unit;
            default:
                // Any index not listed above expects a DialogScope rather than a DialogBuilder as
                // its argument.
                DialogScope dialogScope = (DialogScope) obj;
                dialogScope.setTitle(dialogScope.context.getText(R.string.pro_feature_discovered));
                // The enabled state follows the controller's proUnlocked flag at the moment the
                // prompt is built.
                dialogScope.setEnabled(this.context.proUnlocked, false);
                dialogScope.setDescription(null);
                return unit;
        }
    }

    /**
     * invoke never sends index 2 here. A direct call with index 2 would fall to the default branch
     * and build the uninstall page, the same page that index 5 builds.
     */
    public final void buildSettings(DialogBuilder dialogBuilder) {
        int i = this.switchIndex;
        final ActionController actionController = this.context;
        switch (i) {
            case 0:
                Context context2 = dialogBuilder.context;
                dialogBuilder.setTitle(context2.getText(R.string.pref_app_integrations));
                // isActive is read once and used both as the switch's checked state and to build
                // ConditionalRefresher, so both see the same value.
                boolean isActive = ((ActiveState) actionController.activeState).isActive();
                DialogHelper2.addItem$default(dialogBuilder, ItemType.SWITCH, "KEY_SESAME", context2.getText(R.string.pref_sesame_integration), context2.getText(R.string.pref_sesame_integration_summary), dialogBuilder.getIcon(R.drawable.ic_ip_app_ninja_sesame_app_edge), new ConditionalRefresher(actionController, isActive), isActive, false, true, null, 640);
                DialogHelper2.addAction$default(dialogBuilder, "KEY_KLWP", context2.getText(R.string.klwp_integration), context2.getText(R.string.klwp_integration_summary), dialogBuilder.getIcon(R.drawable.ic_ip_app_org_kustom_widget), KlwpSettingAction.INSTANCE, false, false, 96);
                return;
            case 1:
                // The title is still set for the dialog even though showTitle hides it on this
                // page.
                dialogBuilder.showTitle = false;
                Context context3 = dialogBuilder.context;
                dialogBuilder.setTitle(context3.getText(R.string.pref_home_widget_calendar));
                // The show-date switch reads as on when the preference has never been written.
                DialogHelper2.addSwitch$default(dialogBuilder, "dralalio.launcher.key.SHOW_CALENDAR", context3.getText(R.string.pref_show_date), context3.getText(R.string.pref_calendar_agenda_launch_tip_short), null, new SettingClickListener(actionController, 2), actionController.preferences.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true), false, 72);
                // Events show as checked only when the stored preference is true and the
                // accessibility state reports enabled. For example, a preference of true with a
                // disabled state gives an unchecked switch.
                boolean showEvents = actionController.preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false)
                        && ((AccessibilityStateProvider) actionController.accessibilityState)
                        .getState().enabled;
                DialogHelper2.addSwitch$default(dialogBuilder, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", context3.getText(R.string.pref_calendar_home_events), null, DialogHelper2.createIcon(dialogBuilder, R.drawable.ic_ip_act_event), new SettingClickListener(actionController, 3), showEvents, true, 4);
                DialogHelper2.addAction$default(dialogBuilder, "KEY_CALENDAR_FILTER", context3.getText(R.string.pref_calendar_filter), null, DialogHelper2.createIcon(dialogBuilder, R.drawable.ic_ip_act_filter), new SettingActionListener(actionController, 3), false, true, 36);
                return;
            case 3:
                Context context4 = dialogBuilder.context;
                dialogBuilder.setTitle(context4.getText(R.string.notification_summary));
                DialogHelper2.addNote$default(dialogBuilder, context4.getText(R.string.notification_summary_experimental_note), false, false, 14);
                DialogHelper2.addAction$default(dialogBuilder, 0, context4.getText(R.string.notification_summary_reduce_interruptions), context4.getText(R.string.notification_summary_reduce_interruptions_summary), dialogBuilder.getIcon(R.drawable.ic_ip_act_snooze), null, false, false, 80);
                DialogHelper2.addAction$default(dialogBuilder, 1, context4.getText(R.string.notification_summary_no_missing_out), context4.getText(R.string.notification_summary_no_missing_out_summary), dialogBuilder.getIcon(R.drawable.ic_ip_act_urgent_message), null, false, false, 80);
                NotificationListener.Companion.getClass();
                final NotificationListener listener = NotificationListener.Companion.getInstance();
                // With no listener instance, or with notification settings disabled, the page ends
                // after the note and the two info actions with a single allow-access button. That
                // button's callback is a new builder with index 2, so tapping it runs the
                // coroutine branch of invoke.
                if (listener == null || !((CallbackImpl) actionController.notificationSettings).isEnabled()) {
                    DialogHelper2.addButton$default(dialogBuilder, context4.getText(R.string.notification_onboarding_button_allow_notification_access), new SettingsPageBuilder(actionController, 2), 2);
                    return;
                }
                ConfigState feed = ((FeedManager) actionController.feedManager).archiveFeed;
                // The choose-apps subtitle is the archive feed formatted as a list. When the feed
                // is empty, the select_apps plural for a quantity of 0 is used instead.
                CharSequence text = !feed.isEmpty() ? AnimatorFactory2.formatList(feed, 3, null, JoinOptions.separatorStyle) : context4.getResources().getQuantityString(R.plurals.select_apps, 0, 0);
                // The three batch options appear only while the listener holds a summary batcher.
                // Otherwise only the toggle below is added.
                if (listener.summaryBatcher != null) {
                    DialogHelper2.addAction$default(dialogBuilder, 2, context4.getText(R.string.notification_summary_choose_apps), text, null, null, false, false, 104);
                    // Include-silent reads as off by default, while exclude-conversations below
                    // reads as on by default.
                    DialogHelper2.addSwitch$default(dialogBuilder, 3, context4.getText(R.string.notification_summary_include_silent), context4.getText(R.string.notification_summary_include_silent_summary), null, new SettingClickListener(actionController, 5), actionController.preferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false), false, 72);
                    DialogHelper2.addSwitch$default(dialogBuilder, 4, context4.getText(R.string.notification_summary_exclude_conversations), context4.getText(R.string.notification_summary_exclude_conversations_summary), null, new SettingClickListener(actionController, 6), actionController.preferences.getBoolean("dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true), false, 72);
                }
                // The page toggle is on exactly when a batcher exists, and SwitchLambda2 receives
                // both the batcher and the listener.
                dialogBuilder.setToggle(listener.summaryBatcher != null, null, new SwitchLambda2(listener.summaryBatcher, 28, listener));
                return;
            case 4:
                Context context5 = dialogBuilder.context;
                dialogBuilder.setTitle(context5.getText(R.string.notifications));
                CharSequence text2 = context5.getText(R.string.pref_notification_previews);
                CharSequence text3 = context5.getText(R.string.notification_onboarding_title);
                Drawable icon = dialogBuilder.getIcon(R.drawable.ic_ip_act_message);
                boolean showPreviews = ((CallbackImpl) actionController.notificationSettings).showPreviews;
                int summaryEnabled = 0;
                // The previews switch takes its checked state from the showPreviews field read
                // just above.
                DialogHelper2.addSwitch$default(dialogBuilder, 0, text2, text3, icon, new SettingClickListener(actionController, 7), showPreviews, false, 64);
                NotificationListener.Companion.getClass();
                final NotificationListener listener2 = NotificationListener.Companion.getInstance();
                // The listener can be absent. In that case the batcher is null and no arrival time
                // feeds into the description.
                ActiveNotification summaryBatcher = listener2 != null ? listener2.summaryBatcher : null;
                boolean batchingEnabled = ((CallbackImpl) actionController.notificationSettings).isBatchingEnabled();
                String arrivesAtText = summaryBatcher != null ? summaryBatcher.getArrivesAtText() : null;
                // When an arrival text exists, the description joins the summary description and
                // that text through concatenation_dot. Otherwise it is the plain summary
                // description.
                String summaryDescription = arrivesAtText != null ? AppUtils.getStringWithDefaults(dialogBuilder.context, R.string.concatenation_dot, 0, R.string.notification_summary_description, arrivesAtText, null, 18) : context5.getString(R.string.notification_summary_description);
                CharSequence text4 = context5.getText(R.string.notification_summary);
                Drawable icon2 = dialogBuilder.getIcon(R.drawable.ic_ip_act_inbox);
                // summaryEnabled stays 0 unless a batcher exists and batching is enabled. For
                // example, batching enabled with no listener still gives an unchecked switch.
                if (summaryBatcher != null && batchingEnabled) {
                    summaryEnabled = 1;
                }
                DialogHelper2.addSwitch$default(dialogBuilder, 1, text4, summaryDescription, icon2, new SettingClickListener(actionController, 8), summaryEnabled != 0, false, 64);
                return;
            default:
                // Covers index 5 and any other unlisted index: a note, contact and uninstall
                // actions, then a footer.
                Context context6 = dialogBuilder.context;
                dialogBuilder.setTitle(context6.getText(R.string.uninstall_launcher));
                DialogHelper2.addNote$default(dialogBuilder, context6.getText(R.string.uninstall_launcher_text), false, false, 14);
                DialogHelper2.addAction$default(dialogBuilder, 1, context6.getText(R.string.pref_contact_us), null, dialogBuilder.getIcon(R.drawable.ic_ip_act_mail), new SettingActionListener(actionController, 5), false, false, 100);
                DialogHelper2.addAction$default(dialogBuilder, 2, context6.getText(R.string.app_options_uninstall), null, dialogBuilder.getIcon(R.drawable.ic_ip_act_delete), new SettingActionListener(actionController, 6), false, false, 100);
                // The footer is added last, after both actions, so it ends the page.
                DialogHelper2.addFooter$default(dialogBuilder);
                return;
        }
    }
}
