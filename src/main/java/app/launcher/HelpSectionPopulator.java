/*
 * Builds the content of one help dialog section, chosen by an integer index fixed at construction.
 * invoke casts its single argument to a DialogBuilder, calls populate and returns Kotlin's Unit,
 * so an instance can serve as a one-argument callback. populate logs an analytics event and sets
 * the builder's expanded, collapsible and enabled flags, its title and its icon. It then adds
 * headers, suggestion rows through the shared sink, and buttons whose clicks go to HelpClickAction
 * objects, each given its own index. The sink is dereferenced for both its tracker and
 * addSuggestion, so it must be non-null before invoke runs.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * Pairs a section index with a sink. Because the index is read again on every invoke, one instance
 * always renders the same section.
 */
public final class HelpSectionPopulator extends LambdaBase implements Callback {
   /**
    * 0, 1 and 2 each select their own branch in populate; every other value, negative ones
    * included, falls to the default branch.
    */
   public final int section;
   /**
    * Supplies the tracker for the opening event and the addSuggestion helper, and is handed to
    * every HelpClickAction so button clicks reach the same sink.
    */
   public final HelpSuggestionSink sink;

   /**
    * Takes the sink first and the section second, the reverse of the field order; no range check
    * is made, so any int is accepted.
    */
   public HelpSectionPopulator(HelpSuggestionSink sink, int section) {
      super(1);
      this.section = section;
      this.sink = sink;
   }

   @Override
   public final Object invoke(Object value) {
      // Throws ClassCastException if the callback receives anything other than a DialogBuilder.
      DialogBuilder builder = (DialogBuilder)value;
      Unit unit = Unit.INSTANCE;
      // Every branch makes the same populate call and returns Unit; the per-section choice is made
      // inside populate, not here.
      switch(this.section) {
         case 0:
            this.populate(builder);
            return unit;
         case 1:
            this.populate(builder);
            return unit;
         case 2:
            this.populate(builder);
            return unit;
         default:
            this.populate(builder);
            return unit;
      }
   }

   // Fills the help dialog with the entries of the section picked by the index:
   // 0 feature requests, 1 how-to, 2 pro help, anything else bug reports.
   public final void populate(DialogBuilder builder) {
      // Each branch takes this from the builder and uses it to resolve every string resource it
      // adds.
      Context context;
      switch(this.section) {
         default:
            // The event is logged before any content is added, so it fires once for each populate
            // call.
            Analytics.logEvent(this.sink.tracker, "help_dialog_report_bug");
            // All four branches set these same three flags before adding content; a new section
            // should set them too so that it matches the others.
            builder.expanded = true;
            builder.collapsible = false;
            context = builder.context;
            builder.setTitle(context.getText(R.string.help_dialog_section_bug_reports_title));
            builder.iconRes = R.drawable.ic_ip_act_bug;
            builder.sectionEnabled = true;
            // Group header above the rows; its trailing arguments (false, false, 14) match the pro
            // section's group headers but not the closing headers (true, false, 12).
            DialogHelper.addHeader$default(builder, context.getText(R.string.commonly_reported), false, false, 14);
            // addSuggestion takes a title, an optional description, an icon, a help article link
            // and an event name shared by the whole group; null here gives a title-only row.
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_bug_reports_widgets_disappear_title), null, R.drawable.ic_ip_act_widget, "https://help.homescreen.example/article/163-commonly-reported-bugs#-Disappearing-widgets-B7rfw", "help_dialog_report_bug_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_title), context.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_description), R.drawable.ic_ip_act_snowflake, "https://help.homescreen.example/article/163-commonly-reported-bugs#-App-freezingunresponsive--Tap-in-favorites-opens-app-above-iMekv", "help_dialog_report_bug_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_bug_reports_last_app_see_through_title), context.getText(R.string.help_dialog_bug_reports_last_app_see_through_description), R.drawable.ic_ip_act_arrow_back, "https://help.homescreen.example/article/163-commonly-reported-bugs#-Most-recent-app-is-transparent-in-recent-apps-screenoverview-lXjnN", "help_dialog_report_bug_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_bug_reports_navigation_issues_title), context.getText(R.string.help_dialog_bug_reports_navigation_issues_description), R.drawable.ic_ip_act_gesture_swipe_up, "https://help.homescreen.example/article/163-commonly-reported-bugs#-Navigation-issues-rS-iK", "help_dialog_report_bug_suggestion");
            // Buttons get HelpClickAction indices that are distinct across all four branches, 0 to
            // 5 each used exactly once, with 4 and 5 here; a new button needs an unused index that
            // HelpClickAction handles.
            DialogHelper.addFooterButton(builder, context.getText(R.string.button_all_reported_bugs), new HelpClickAction(this.sink, builder, 4), 2);
            // Unlike the footer button, addButton also takes a second text, shown with the label.
            builder.addButton(context.getText(R.string.button_report_bug), context.getText(R.string.requires_a_github_account), new HelpClickAction(this.sink, builder, 5));
            break;
         case 1:
            Analytics.logEvent(this.sink.tracker, "help_dialog_how_to");
            builder.expanded = true;
            builder.collapsible = false;
            context = builder.context;
            builder.setTitle(context.getText(R.string.help_dialog_section_how_to_title));
            builder.iconRes = R.drawable.ic_ip_cat_books;
            builder.sectionEnabled = true;
            // The how-to branch adds no header before its rows; three of its four rows pass a null
            // description and so are title-only.
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_how_to_move_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.homescreen.example/article/156-move-clock", "help_dialog_how_to_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_how_to_customize_clock_title), null, R.drawable.ic_ip_act_clock, "https://help.homescreen.example/article/23-custom-clock", "help_dialog_how_to_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_how_to_localize_alphabet_title), context.getText(R.string.help_dialog_how_to_localize_alphabet_description), R.drawable.ic_ip_act_translate, "https://help.homescreen.example/article/155-alphabet-localization", "help_dialog_how_to_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_how_to_uninstall_launcher_title), null, R.drawable.ic_ip_act_delete, "https://help.homescreen.example/article/66-uninstall-app", "help_dialog_how_to_suggestion");
            // A divider followed by the closing header separates the suggestions from the
            // help-page button; the pro branch ends with the same pattern.
            builder.addDivider();
            DialogHelper.addHeader$default(builder, context.getText(R.string.not_what_you_are_looking_for), true, false, 12);
            // Index 2 here, while the pro branch uses 3 for a button with the same label, so
            // HelpClickAction can tell the two help-page buttons apart.
            DialogHelper.addFooterButton(builder, context.getText(R.string.button_open_help_page), new HelpClickAction(this.sink, builder, 2), 2);
            break;
         case 2:
            Analytics.logEvent(this.sink.tracker, "help_dialog_pro");
            builder.expanded = true;
            builder.collapsible = false;
            context = builder.context;
            builder.setTitle(context.getText(R.string.help_dialog_section_pro_help_title));
            builder.iconRes = R.drawable.ic_ip_act_niagara_pro;
            builder.sectionEnabled = true;
            // The pro section has two groups, each with its own header and its own suggestion
            // event name.
            DialogHelper.addHeader$default(builder, context.getText(R.string.common_issues), false, false, 14);
            // These issue rows log help_dialog_pro_common_issues_suggestion, while the rows under
            // the second header log help_dialog_pro_information_suggestion, so the two groups are
            // counted apart.
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_pro_issues_lost_access_title), context.getText(R.string.help_dialog_pro_issues_lost_access_description), R.drawable.ic_ip_act_clear, "https://help.homescreen.example/article/29-lost-access-to-pro", "help_dialog_pro_common_issues_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_pro_issues_upgrade_subscription_title), null, R.drawable.ic_ip_act_update, "https://help.homescreen.example/article/10-purchase-help#I-want-to-upgrade-from-a-Pro-subscription-to-Pro-Lifet-Y4Y1N", "help_dialog_pro_common_issues_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_pro_issues_refund_policy_title), null, R.drawable.ic_ip_cat_trading, "https://help.homescreen.example/article/10-purchase-help#I-would-like-to-have-a-refund-for-Pro-yM8Zd", "help_dialog_pro_common_issues_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_pro_issues_manage_subscription_title), null, R.drawable.ic_ip_act_credit_card, "https://help.homescreen.example/article/10-purchase-help#Manage-active-subscription-Zm58v", "help_dialog_pro_common_issues_suggestion");
            DialogHelper.addHeader$default(builder, context.getText(R.string.information), false, false, 14);
            // The first two information rows have descriptions; the price row passes null and
            // shows only its title.
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_pro_information_all_features_title), context.getText(R.string.help_dialog_pro_information_all_features_description), R.drawable.ic_ip_act_niagara_pro, "https://help.homescreen.example/article/40-pro-features", "help_dialog_pro_information_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_pro_information_switch_device_title), context.getText(R.string.help_dialog_pro_information_switch_device_description), R.drawable.ic_ip_act_arrow_swap, "https://help.homescreen.example/article/138-restore-purchase", "help_dialog_pro_information_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_pro_information_price_title), null, R.drawable.ic_ip_cat_banking, "https://help.homescreen.example/article/104-price-of-pro", "help_dialog_pro_information_suggestion");
            builder.addDivider();
            DialogHelper.addHeader$default(builder, context.getText(R.string.not_what_you_are_looking_for), true, false, 12);
            // Unlike the bug and feature branches, the pro branch adds only a footer button and no
            // addButton call.
            DialogHelper.addFooterButton(builder, context.getText(R.string.button_open_help_page), new HelpClickAction(this.sink, builder, 3), 2);
            break;
         // Case 0 comes last in the switch, but order has no effect; with no break it simply runs
         // to the end of the switch.
         case 0:
            Analytics.logEvent(this.sink.tracker, "help_dialog_request_feature");
            builder.expanded = true;
            builder.collapsible = false;
            context = builder.context;
            builder.setTitle(context.getText(R.string.help_dialog_section_feature_requests_title));
            builder.iconRes = R.drawable.ic_ip_act_light_bulb;
            builder.sectionEnabled = true;
            // Same header arguments as the bug branch, since both sections open with a list of
            // common items.
            DialogHelper.addHeader$default(builder, context.getText(R.string.commonly_requested), false, false, 14);
            // All five feature rows have a description and share the event name
            // help_dialog_request_feature_suggestion.
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_feature_request_work_profiles_title), context.getText(R.string.help_dialog_feature_request_work_profiles_description), R.drawable.ic_ip_act_briefcase, "https://help.homescreen.example/article/165-work-profile", "help_dialog_request_feature_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_feature_request_backups_title), context.getText(R.string.help_dialog_feature_request_backups_description), R.drawable.ic_ip_cat_cloud_storage, "https://help.homescreen.example/article/37-backup-settings", "help_dialog_request_feature_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_feature_request_widgets_title), context.getText(R.string.help_dialog_feature_request_widgets_description), R.drawable.ic_ip_act_widget, "https://help.homescreen.example/article/160-widgets", "help_dialog_request_feature_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_feature_request_folder_improvements_title), context.getText(R.string.help_dialog_feature_request_folder_improvements_description), R.drawable.ic_ip_act_folder_create, "https://help.homescreen.example/article/161-pop-ups-folders", "help_dialog_request_feature_suggestion");
            this.sink.addSuggestion(builder, context.getText(R.string.help_dialog_feature_request_visual_customizations_title), context.getText(R.string.help_dialog_feature_request_visual_customizations_description), R.drawable.ic_ip_cat_theme, "https://help.homescreen.example/article/77-missing-customization-features", "help_dialog_request_feature_suggestion");
            // Indices 0 and 1 go to this branch's footer and main buttons, mirroring 4 and 5 in
            // the bug branch.
            DialogHelper.addFooterButton(builder, context.getText(R.string.button_all_feature_requests), new HelpClickAction(this.sink, builder, 0), 2);
            // Same second text as the bug branch's main button, so the two main buttons show
            // matching wording.
            builder.addButton(context.getText(R.string.button_request_feature), context.getText(R.string.requires_a_github_account), new HelpClickAction(this.sink, builder, 1));
      }

   }
}
