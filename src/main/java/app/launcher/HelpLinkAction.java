/*
 * Opens a help article chosen by an integer kind when invoked with a View, as a one-argument
 * function returning Unit. invoke casts its argument to View and hands it to openHelpLink, which
 * switches on kind. Kinds 2 and 3 build a VIEW intent and show it through DialogHelper2 together
 * with the view, while every other kind opens its address through ParcelWriter.openUrl with the
 * category's context. The second constructor lets a dialog reuse the same action by wrapping the
 * dialog's context in a new SettingsCategory.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.Unit;

public final class HelpLinkAction extends ArityFunction implements UnaryFunction {
    /**
     * Selects the article; kinds 0 and 5 open the same one, and any value outside 0 to 5 falls to
     * the default branch.
     */
    public final int kind;
    public final SettingsCategory category;

    public HelpLinkAction(SettingsCategory settingsCategory, int i) {
        super(1);
        this.kind = i;
        this.category = settingsCategory;
    }

    /**
     * The view is used only by kinds 2 and 3; the other branches ignore it.
     */
    public final void openHelpLink(View view) {
        SettingsCategory c = this.category;
        switch (this.kind) {
            case 0:
                ParcelWriter.openUrl(c.context, "https://help.app.example/article/147-app-categorization");
                return;
            case 1:
                ParcelWriter.openUrl(c.context, "https://help.app.example/article/120-digital-wellbeing-initiative");
                return;
            case 2:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://help.app.example/article/169-anycon-voting-results"));
                DialogHelper2.showIntent(c.context, intent, view);
                return;
            case 3:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://help.app.example/article/149-anycons"));
                DialogHelper2.showIntent(c.context, intent2, view);
                return;
            case 4:
                ParcelWriter.openUrl(c.context, "https://help.app.example/article/146-invite-terms");
                return;
            case 5:
                ParcelWriter.openUrl(c.context, "https://help.app.example/article/147-app-categorization");
                return;
            default:
                ParcelWriter.openUrl(c.context, "https://help.app.example/article/115-pop-ups");
                return;
        }
    }

    @Override // app.launcher.UnaryFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                openHelpLink((View) obj);
                return unit;
            case 1:
                openHelpLink((View) obj);
                return unit;
            case 2:
                openHelpLink((View) obj);
                return unit;
            case 3:
                openHelpLink((View) obj);
                return unit;
            case 4:
                openHelpLink((View) obj);
                return unit;
            case 5:
                openHelpLink((View) obj);
                return unit;
            default:
                openHelpLink((View) obj);
                return unit;
        }
    }

    /** The form a dialog uses: the link opens from the dialog's context. */
    public HelpLinkAction(DialogBuilder dialog, int i) {
        this(new SettingsCategory(dialog.context, null), i);
    }
}
