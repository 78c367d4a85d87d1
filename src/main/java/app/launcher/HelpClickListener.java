package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import common.UiUtils;
import dralalio.launcher.R;
import kotlin.jvm.functions.Function2;

/**
 * The click on a help card (a video or article shown in a help dialog): runs the card's action with the dialog and
 * the view; a card without one opens its destination (a web address) in the browser. A row of the help settings
 * (page) shows its help section (kind 0 how-to, 3 Pro, 4 feature requests, 5 bug reports), opens the help page (1) or
 * writes to support (2).
 */
public final class HelpClickListener implements View.OnClickListener {
    public static final String HELP_PAGE = "https://help.homescreen.example/";

    public final HelpLauncher launcher;
    public final String destination;
    public final Function2 onClick;
    public final View view;
    public final int kind;
    public final HelpSettingsPage page;

    public HelpClickListener(HelpLauncher launcher, String destination, Function2 onClick, View view, int kind) {
        this.launcher = launcher;
        this.destination = destination;
        this.onClick = onClick;
        this.view = view;
        this.kind = kind;
        this.page = null;
    }

    public HelpClickListener(HelpSettingsPage page, int kind) {
        this.launcher = null;
        this.destination = null;
        this.onClick = null;
        this.view = null;
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void onClick(View clicked) {
        if (page != null) {
            openHelp(clicked);
            return;
        }
        if (onClick != null) {
            onClick.invoke(launcher, view);
            return;
        }
        if (destination == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(destination));
        if (!(launcher.id instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            launcher.id.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.report(e);
        }
    }

    private void openHelp(View clicked) {
        Context context = clicked.getContext();
        switch (kind) {
            case 1:
                UrlLauncher.openUrl(context, HELP_PAGE);
                return;
            case 2: {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.support_mail_address)});
                UiUtils.startActivitySafely(context, intent, clicked);
                return;
            }
            default:
                int section = kind == 0 ? 1 : kind == 3 ? 2 : kind == 4 ? 0 : 3;
                DialogHelper2.showDialog(context, new HelpSectionPopulator(page.helpSink, section));
        }
    }
}
