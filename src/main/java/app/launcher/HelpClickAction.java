package app.launcher;

/**
 * The buttons of the help dialogs: all feature requests (0), request a feature (1), the help page (2 from the how-to
 * section, 3 from the Pro section), all reported bugs (4), report a bug (5).
 */
public final class HelpClickAction implements Runnable {
    public final HelpSuggestionSink sink;
    public final DialogBuilder dialog;
    public final int button;

    public HelpClickAction(HelpSuggestionSink sink, DialogBuilder dialog, int button) {
        this.sink = sink;
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void run() {
        String url;
        String event;
        switch (button) {
            case 0:
                url = HelpClickListener.HELP_PAGE + "category/feature-requests";
                event = "help_dialog_all_feature_requests";
                break;
            case 1:
                url = HelpClickListener.HELP_PAGE + "article/request-feature";
                event = "help_dialog_request_feature_button";
                break;
            case 4:
                url = HelpClickListener.HELP_PAGE + "article/163-commonly-reported-bugs";
                event = "help_dialog_all_reported_bugs";
                break;
            case 5:
                url = HelpClickListener.HELP_PAGE + "article/report-bug";
                event = "help_dialog_report_bug_button";
                break;
            default:
                url = HelpClickListener.HELP_PAGE;
                event = "help_dialog_open_help_page";
        }
        Analytics.logEvent(sink.tracker, event);
        UrlLauncher.openUrl(dialog.context, url);
    }
}
