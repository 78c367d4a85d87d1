/*
 * A single callback class whose caseIndex picks one of several bodies. Some bodies fill a
 * DialogBuilder: analytics information, missing icons or clock style. Others build a DialogScope:
 * vote confirmation or an enable-setting prompt. Case 3 checks a feed item list and wraps it in a
 * FilteredRequest, and case 4 forwards an item removal to a TickListener. invoke casts its
 * argument to the type the case expects and calls populateDialog or buildDialog, which switch
 * again on the same caseIndex. So invoke's case must agree with the branch chosen there. The
 * meaning of number and capturedObject changes from case to case.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class DialogLambda extends LambdaBase implements Callback {
    /**
     * 0 gives analytics information, 1 vote confirmation, 2 missing icons, 3 a FilteredRequest, 4
     * item removal, 5 clock style, and any other value the enable-setting dialog.
     */
    public final int caseIndex;
    /**
     * Per case: an optional text resource id (0), votes available (1), missing icon count (2),
     * passed on to FilteredRequest (3), onItemRemoved (4) or ClockStyleCallback (5), otherwise a
     * title resource id.
     */
    public final int number;
   /**
    * Cast per case to DialogStore, List of votes, ContactsRepository, FeedManager, GroupedItem,
    * ActionController or SuspendCallback; a mismatch throws ClassCastException when used.
    */
   public final Object capturedObject;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public DialogLambda(int number, Object capturedObject, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.number = number;
        this.capturedObject = capturedObject;
    }

    // caseIndex selects which of the bundled lambda bodies runs
    @Override
    public final Object invoke(Object usageAnalyticsPrefs) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Object capturedObject = this.capturedObject;
        switch (i) {
            case 0:
                populateDialog((DialogBuilder) usageAnalyticsPrefs);
                return unit;
            case 1:
                buildDialog((DialogScope) usageAnalyticsPrefs);
                return unit;
            case 2:
                populateDialog((DialogBuilder) usageAnalyticsPrefs);
                return unit;
            case 3:
                List list = (List) usageAnalyticsPrefs;
                Iterable iterable = list;
                // Every item must be a CheckedFeedItem
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (FeedItem feedItem : (Iterable<FeedItem>) iterable) {
                        if (!(feedItem instanceof CheckedFeedItem)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                // The validated list is passed on unchanged together with the captured FeedManager
                // and number.
                return new FilteredRequest((FeedManager) capturedObject, number, 3, list, 16);
            case 4:
                ((TickListener) usageAnalyticsPrefs).onItemRemoved((GroupedItem) capturedObject, number);
                return unit;
            case 5:
                populateDialog((DialogBuilder) usageAnalyticsPrefs);
                return unit;
            default:
                buildDialog((DialogScope) usageAnalyticsPrefs);
                return unit;
        }
    }

    /**
     * Reached from invoke for case 1 and for any case of 6 or more; the inner switch gives case 1
     * the vote confirmation, and every other value the enable-setting dialog.
     */
    public final void buildDialog(DialogScope dialogScope) {
        int i = this.caseIndex;
        Object capturedObject = this.capturedObject;
        int number = this.number;
        switch (i) {
            case 1:
                Context requireContext = dialogScope.context;
                dialogScope.setTitle(requireContext.getText(R.string.confirm_votes_dialog_title));
                dialogScope.tag = "confirm_vote";
                dialogScope.setIcon(true, true, new DialogIcon(R.drawable.ic_ip_act_vote_sent, null));
                List votes = (List) capturedObject;
                // For example, number 5 with 3 votes gives 2, so the unused-votes note is added;
                // if votes equal or exceed number the result is zero or negative and the note is
                // skipped.
                int unusedVotes = number - votes.size();
                CharSequence unusedVotesText = requireContext.getText(R.string.confirm_votes_dialog_description_unused_votes);
                // Each vote is turned into a label by VoteLabelTransform, and the labels are
                // joined with the standalone comma text.
                String voteList = FocusUtils.joinToString((Iterable) votes,
                        requireContext.getText(R.string.concatenation_comma_standalone), null, null,
                        VoteLabelTransform.INSTANCE, 30);
                // The message is the description, a newline and the vote labels, then optionally a
                // blank line and the unused-votes text.
                StringBuilder builder = new StringBuilder();
                builder.append(requireContext.getText(R.string.confirm_votes_dialog_description));
                builder.append('\n');
                builder.append(voteList);
                // Mention left-over votes when fewer were cast than available
                if (unusedVotes > 0) {
                    builder.append("\n\n");
                    builder.append(unusedVotesText);
                }
                DialogHelper2.addMessage(dialogScope, builder.toString(), false, false, 6);
                DialogDefaults.setPositiveButton(dialogScope, requireContext.getText(R.string.button_vote), null, false, false, false, null, 62);
                dialogScope.setDismissListener(null);
                return;
            default:
                Context requireContext2 = dialogScope.context;
                // Here number is read as a string resource id for the title, so it must name a
                // valid string.
                dialogScope.setTitle(requireContext2.getText(number));
                dialogScope.setContentView(R.layout.dialog_content_enable_setting, DefaultContent.INSTANCE);
                // The positive button runs the captured SuspendCallback, which is the only action
                // this prompt wires up.
                DialogDefaults.setPositiveButton(dialogScope, requireContext2.getText(R.string.button_okay), null, false, false, false, (SuspendCallback) capturedObject, 30);
                dialogScope.setDismissListener(null);
                return;
        }
    }

    /**
     * Reached from invoke for cases 0, 2 and 5; case 5 has no branch of its own and falls into the
     * clock style default.
     */
    public final void populateDialog(DialogBuilder dialogBuilder) {
        // The boxed zero is the row key for the goal and data-type rows; the three privacy rows
        // use 2, 3 and 4.
        Integer zero = 0;
        int i = this.caseIndex;
        int number = this.number;
        Object capturedObject = this.capturedObject;
        switch (i) {
            case 0:
                Context requireContext = dialogBuilder.context;
                dialogBuilder.setTitle(requireContext.getText(R.string.digital_wellbeing_initiative));
                // Zero means no intro text; any other value is loaded as a string resource id.
                if (number != 0) {
                    DialogDefaults.addText(dialogBuilder, requireContext.getText(number), false, false, 14);
                }
                DialogDefaults.addRow(dialogBuilder, zero, requireContext.getText(R.string.our_goal), requireContext.getText(R.string.our_goal_summary), dialogBuilder.getDrawable(R.drawable.ic_ip_act_lotus), null, false, false, 80);
                DialogDefaults.addCategory(dialogBuilder, requireContext.getText(R.string.types_of_collected_data));
                DialogDefaults.addRow(dialogBuilder, zero, requireContext.getText(R.string.device_usage_analytics_title), requireContext.getText(R.string.device_usage_analytics_summary), dialogBuilder.getDrawable(R.drawable.ic_ip_act_smartphone), null, false, false, 80);
                DialogDefaults.addCategory(dialogBuilder, requireContext.getText(R.string.privacy_principles));
                DialogDefaults.addRow(dialogBuilder, 2, requireContext.getText(R.string.privacy_principle_no_misuse), requireContext.getText(R.string.privacy_principle_no_misuse_summary), dialogBuilder.getDrawable(R.drawable.ic_ip_act_money_off), null, false, false, 80);
                DialogDefaults.addRow(dialogBuilder, 3, requireContext.getText(R.string.privacy_principle_identity_protection), requireContext.getText(R.string.privacy_principle_identity_protection_summary), dialogBuilder.getDrawable(R.drawable.ic_ip_act_shield), null, false, false, 80);
                DialogDefaults.addRow(dialogBuilder, 4, requireContext.getText(R.string.privacy_principle_transparency_and_control), requireContext.getText(R.string.privacy_principle_transparency_and_control_summary), dialogBuilder.getDrawable(R.drawable.ic_ip_act_sliders), null, false, false, 80);
                DialogStore dialogStore = (DialogStore) capturedObject;
                // Opt-in buttons while analytics are off, data request and toggle once enabled
                if (!((UsageAnalyticsPrefs) dialogStore.usagePrefs).isUsageAnalyticsEnabled()) {
                    // Each button gets its own AnalyticsConsentLambda on the same store: modes 5
                    // and 6 here, 7 and 8 for the request button and the toggle.
                    DialogDefaults.addButton(dialogBuilder, requireContext.getText(R.string.button_count_me_in), new AnalyticsConsentLambda(dialogStore, 5), 2);
                    DialogDefaults.addButton(dialogBuilder, requireContext.getText(R.string.button_no_thanks), new AnalyticsConsentLambda(dialogStore, 6), 2);
                } else {
                    DialogDefaults.addButton(dialogBuilder, requireContext.getText(R.string.analytics_request_data), new AnalyticsConsentLambda(dialogStore, 7), 2);
                    dialogBuilder.setToggle(true, null, new AnalyticsConsentLambda(dialogStore, 8));
                }
                // The learn-more button is added whether analytics are on or off.
                dialogBuilder.setButton(requireContext.getText(R.string.button_learn_more), new HelpLinkAction(dialogBuilder, 1));
                return;
            case 2:
                Context requireContext2 = dialogBuilder.context;
                // The plural form is chosen by number, which is also formatted into the title;
                // number 1 picks the singular entry.
                dialogBuilder.setTitle(requireContext2.getResources().getQuantityString(R.plurals.missing_icons_title, number, Integer.valueOf(number)));
                Object[] objArr = new Object[1];
                ContactsRepository contactsRepository = (ContactsRepository) capturedObject;
                // The message names the package of the current icon pack.
                objArr[0] = ((IconPackRepository2) contactsRepository.iconPacks).getIconPackPackage();
                DialogDefaults.addText(dialogBuilder, requireContext2.getString(R.string.missing_icons_message, objArr), false, false, 14);
                // The automatic replacement row is offered only while the assistant is not
                // enabled.
                boolean z2 = !((AssistantEnabledWatcher) contactsRepository.assistantContext).assistantEnabled;
                DialogDefaults.addActionRow(dialogBuilder, IconAction.REPLACE_MANUALLY, requireContext2.getText(R.string.missing_icons_button_manual), null, dialogBuilder.getDrawable(R.drawable.ic_ip_act_edit), null, false, false, null, 244);
                if (z2) {
                    DialogDefaults.addActionRow(dialogBuilder, IconAction.ENABLE_ICON_ASSISTANT, requireContext2.getText(R.string.missing_icons_button_automatic_v2), requireContext2.getText(R.string.reset_individual_icons_button_enable_icon_assistant), dialogBuilder.getDrawable(R.drawable.ic_ip_act_pen_tool), null, false, false, null, 240);
                }
                DialogDefaults.addActionRow(dialogBuilder, IconAction.USE_DEFAULT_ICONS, requireContext2.getText(R.string.missing_icons_button_do_not_replace), null, dialogBuilder.getDrawable(R.drawable.ic_ip_act_clear), null, false, false, null, 244);
                return;
            default:
                Context requireContext3 = dialogBuilder.context;
                dialogBuilder.setTitle(requireContext3.getText(R.string.clock_style_dialog_title));
                // Only the clock style dialog sets cancelable here.
                dialogBuilder.cancelable = true;
                DialogDefaults.addText(dialogBuilder, requireContext3.getText(R.string.clock_style_dialog_message), false, false, 14);
                // The content callback receives number, the captured ActionController and the
                // builder itself.
                dialogBuilder.setContentView(R.layout.clock_style_dialog, new ClockStyleCallback(number, (ActionController) capturedObject, dialogBuilder));
                return;
        }
    }

    /**
     * Same fields as the first constructor, with the captured object first.
     */
    public DialogLambda(Object capturedObject, int number, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedObject = capturedObject;
        this.number = number;
    }
}
