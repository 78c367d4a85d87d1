package app.launcher;

import dralalio.launcher.R;

public final class HelpSettingsPage extends SettingsScreen {
    public final ListHolder parent;
    public final String dialogName;

    public HelpSettingsPage(ScreenContext screenContext, ListHolder parent) {
        super(screenContext, "KEY_SCREEN_HELP");
        this.parent = parent;
        dialogName = "help_dialog";
    }

    @Override
    public final String getDialogName() {
        return dialogName;
    }

    @Override
    public final PreferenceScreen buildPreferences(ActivityContext activity, ActivityCallbacks callbacks) {
        ActivityCallbacks category = new ActivityCallbacks(callbacks, context);
        category.title = R.string.pref_category_help;
        category.icon = R.drawable.ic_ip_act_help;
        category.collapsible = false;

        BasePreference howTo = new BasePreference("KEY_HELP_HOW_TO");
        howTo.title = R.string.help_dialog_section_how_to_title;
        howTo.summary = R.string.help_dialog_section_how_to_description;
        howTo.icon = R.drawable.ic_ip_cat_books;
        howTo.onClick = new HelpClickListener(this, 0);

        BasePreference pro = ExceptionHelper.createPreferenceAfter(category, howTo, "KEY_HELP_PRO");
        pro.title = R.string.help_dialog_section_pro_help_title;
        pro.summary = R.string.help_dialog_section_pro_help_description;
        pro.icon = R.drawable.ic_ip_act_niagara_pro;
        pro.onClick = new HelpClickListener(this, 3);

        BasePreference featurePref = ExceptionHelper.createPreferenceAfter(category, pro, "KEY_HELP_REQUEST_FEATURE");
        featurePref.title = R.string.help_dialog_section_feature_requests_title;
        featurePref.summary = R.string.help_dialog_section_feature_requests_description;
        featurePref.icon = R.drawable.ic_ip_act_light_bulb;
        featurePref.onClick = new HelpClickListener(this, 4);

        BasePreference bugPref = ExceptionHelper.createPreferenceAfter(category, featurePref, "KEY_HELP_REPORT_BUG");
        bugPref.title = R.string.help_dialog_section_bug_reports_title;
        bugPref.summary = R.string.help_dialog_section_bug_reports_description;
        bugPref.icon = R.drawable.ic_ip_act_bug;
        bugPref.onClick = new HelpClickListener(this, 5);
        category.add(bugPref);

        SettingsHeaderBuilder externalHeader = new SettingsHeaderBuilder("KEY_HELP_CATEGORY_EXTERNAL");
        externalHeader.title = R.string.need_help_with_something_else;
        category.add(externalHeader);

        BasePreference helpPagePref = new BasePreference("KEY_HELP_EXTERNAL_HELP_PAGE");
        helpPagePref.title = R.string.help_dialog_open_help_page_title;
        helpPagePref.summary = R.string.help_dialog_open_help_page_description;
        helpPagePref.icon = R.drawable.ic_ip_act_help;
        helpPagePref.onClick = new HelpClickListener(this, 1);

        BasePreference mailPref = ExceptionHelper.createPreferenceAfter(category, helpPagePref, "KEY_HELP_CONTACT_VIA_MAIL");
        mailPref.title = R.string.help_dialog_contact_support_title;
        mailPref.summary = R.string.help_dialog_contact_support_description;
        mailPref.icon = R.drawable.ic_ip_act_mail;
        mailPref.onClick = new HelpClickListener(this, 2);
        category.add(mailPref);

        PreferenceScreen screen = category.build();
        callbacks.add(screen);
        return screen;
    }
}
