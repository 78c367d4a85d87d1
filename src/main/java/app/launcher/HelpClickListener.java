package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * The click on a help card (a video or article shown in a help dialog): runs the card's action with the dialog and
 * the view; a card without one opens its destination (a web address) in the browser.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final HelpLauncher launcher;
    public final String destination;
    public final Function2 onClick;
    public final View view;
    public final int kind;

    public HelpClickListener(HelpLauncher launcher, String destination, Function2 onClick, View view, int kind) {
        this.launcher = launcher;
        this.destination = destination;
        this.onClick = onClick;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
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
}
