/*
 * Builds the help settings screen as one category holding four help entries, a header, and two
 * external-help entries. Each entry gets a title, summary, icon and a HelpClickListener bound to
 * this page with an integer action code; the codes do not follow display order. The finished
 * screen is added to the caller's callbacks and also returned.
 */
package app.launcher;

import dralalio.launcher.R;

public final class HelpSettingsPage extends SettingsScreen {
    public final HelpSuggestionSink helpSink;
    public final String dialogName;

    public HelpSettingsPage(ScreenContext screenContext, HelpSuggestionSink helpSink) {
        super(screenContext, "KEY_SCREEN_HELP");
        this.helpSink = helpSink;
        // Fixed name handed out by getDialogName; it never changes after construction.
        dialogName = "help_dialog";
    }

    @Override
    public final String getDialogName() {
        return dialogName;
    }

    @Override
    public final PreferenceScreen buildPreferences(BaseLauncherActivity activity, ActivityCallbacks callbacks) {
        // The category is tied to the caller's callbacks and to this screen's key, which the
        // superclass receives as KEY_SCREEN_HELP.
        ActivityCallbacks category = new ActivityCallbacks(callbacks, key);
        category.titleRes = R.string.pref_category_help;
        category.icon = R.drawable.ic_ip_act_help;
        category.collapseIcon = false;

        BasePreference howTo = new BasePreference("KEY_HELP_HOW_TO");
        howTo.titleRes = R.string.help_dialog_section_how_to_title;
        howTo.summaryRes = R.string.help_dialog_section_how_to_description;
        howTo.icon = R.drawable.ic_ip_cat_books;
        howTo.onClick = new HelpClickListener(this, 0);

        // Each addAndCreate call receives the category and the preceding preference, so howTo and
        // helpPagePref are never passed to addPreference here; only the last entry of each chain
        // is added directly.
        BasePreference pro = PreferenceGroups.addAndCreate(category, howTo, "KEY_HELP_PRO");
        pro.titleRes = R.string.help_dialog_section_pro_help_title;
        pro.summaryRes = R.string.help_dialog_section_pro_help_description;
        pro.icon = R.drawable.ic_ip_act_niagara_pro;
        pro.onClick = new HelpClickListener(this, 3);

        BasePreference featurePref = PreferenceGroups.addAndCreate(category, pro, "KEY_HELP_REQUEST_FEATURE");
        featurePref.titleRes = R.string.help_dialog_section_feature_requests_title;
        featurePref.summaryRes = R.string.help_dialog_section_feature_requests_description;
        featurePref.icon = R.drawable.ic_ip_act_light_bulb;
        featurePref.onClick = new HelpClickListener(this, 4);

        BasePreference bugPref = PreferenceGroups.addAndCreate(category, featurePref, "KEY_HELP_REPORT_BUG");
        bugPref.titleRes = R.string.help_dialog_section_bug_reports_title;
        bugPref.summaryRes = R.string.help_dialog_section_bug_reports_description;
        bugPref.icon = R.drawable.ic_ip_act_bug;
        bugPref.onClick = new HelpClickListener(this, 5);
        category.addPreference(bugPref);

        // Added after bugPref and before the external entries, so the order of these addPreference
        // calls decides where the header appears.
        SettingsHeaderBuilder externalHeader = new SettingsHeaderBuilder("KEY_HELP_CATEGORY_EXTERNAL");
        externalHeader.titleRes = R.string.need_help_with_something_else;
        category.addPreference(externalHeader);

        BasePreference helpPagePref = new BasePreference("KEY_HELP_EXTERNAL_HELP_PAGE");
        helpPagePref.titleRes = R.string.help_dialog_open_help_page_title;
        helpPagePref.summaryRes = R.string.help_dialog_open_help_page_description;
        helpPagePref.icon = R.drawable.ic_ip_act_help;
        helpPagePref.onClick = new HelpClickListener(this, 1);

        BasePreference mailPref = PreferenceGroups.addAndCreate(category, helpPagePref, "KEY_HELP_CONTACT_VIA_MAIL");
        mailPref.titleRes = R.string.help_dialog_contact_support_title;
        mailPref.summaryRes = R.string.help_dialog_contact_support_description;
        mailPref.icon = R.drawable.ic_ip_act_mail;
        mailPref.onClick = new HelpClickListener(this, 2);
        category.addPreference(mailPref);

        // build runs only after every entry is added; the same screen object is both registered
        // with callbacks and returned.
        PreferenceScreen screen = category.build();
        callbacks.addPreference(screen);
        return screen;
    }
}
