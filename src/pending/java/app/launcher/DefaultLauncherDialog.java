/*
 * Builds dialog contents for three prompts, chosen by kind. Kind 0 fills a DialogBuilder that
 * describes a launcher issue and offers learn-more and update actions. Kind 1 fills a
 * DialogBuilder for the launcher not staying default, with info and switch-launcher actions. Any
 * other kind fills a DialogScope saying the app is outdated, with an update button. invoke casts
 * its argument by kind, so callers must pass the matching type. Kinds 0 and 1 share addOptions,
 * which switches on kind again.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class DefaultLauncherDialog extends ArityFunction implements Callback {
    /**
     * Values 0 and 1 go through addOptions; any other value builds the outdated prompt.
     */
    public final int kind;
    public final DefaultLauncherPresenter presenter;

    public DefaultLauncherDialog(DefaultLauncherPresenter defaultLauncherPresenter, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = defaultLauncherPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0:
                addOptions((DialogBuilder) obj);
                return unit;
            case 1:
                addOptions((DialogBuilder) obj);
                return unit;
            default:
                DialogScope dialogScope = (DialogScope) obj;
                Context context = dialogScope.context;
                CharSequence text = context.getText(R.string.update_prompt_outdated_title);
                dialogScope.setTitle(text);
                // Joins the description and the note with the space resource. Kind 0 joins the
                // same note with a double newline instead, which puts it in its own paragraph.
                CharSequence message = ResourceText.getStringWithDefaults(dialogScope.context, R.string.concatenation_space, R.string.update_prompt_outdated_description, R.string.update_prompt_outdated_note, null, null, 24);
                DialogHelper2.setDialogMessage(dialogScope, message, false, false, 6);
                // The update button starts an AssistantIconCoroutine bound to the presenter.
                DialogHelper2.addActionButton(dialogScope, context.getText(R.string.update_prompt_positive), null, false, false, false, new AssistantIconCoroutine(this.presenter, null, 8), 30);
                // Clears any dismiss listener on the scope.
                dialogScope.setOnDismissListener(null);
                return unit;
        }
    }

    public final void addOptions(DialogBuilder dialogBuilder) {
        // These keys identify the first and second menu action in both branches.
        Integer secondItem = 1;
        Integer firstItem = 0;
        int i = this.kind;
        DefaultLauncherPresenter defaultLauncherPresenter = this.presenter;
        // Only kind 0 reaches case 0. Every other kind, including 1 from invoke, takes the
        // troubleshooting branch.
        switch (i) {
            case 0:
                Context context = dialogBuilder.context;
                CharSequence title = context.getText(R.string.update_prompt_issue_title);
                dialogBuilder.setTitle(title);
                CharSequence message = ResourceText.getStringWithDefaults(dialogBuilder.context, R.string.concatenation_double_newline, R.string.update_prompt_issue_description, R.string.update_prompt_outdated_note, null, null, 24);
                DialogHelper2.setMessage(dialogBuilder, message, false, false, 14);
                CharSequence learnMoreText = context.getText(R.string.button_learn_more);
                // The learn-more action uses the shared HelpArticleAction instance and does not
                // need the presenter.
                DialogHelper2.addMenuAction(dialogBuilder, firstItem, learnMoreText, null, dialogBuilder.setIcon(R.drawable.ic_ip_act_launch), HelpArticleAction.INSTANCE, false, false, 100);
                CharSequence updateText = context.getText(R.string.update_prompt_positive);
                // OptionAction with code 3 passes the update choice to the presenter.
                DialogHelper2.addMenuAction(dialogBuilder, secondItem, updateText, null, dialogBuilder.setIcon(R.drawable.ic_ip_act_update), new OptionAction(defaultLauncherPresenter, 3), false, false, 100);
                return;
            default:
                Context context2 = dialogBuilder.context;
                CharSequence troubleshootTitle = context2.getText(R.string.troubleshoot_launcher_not_staying_as_default_title);
                dialogBuilder.setTitle(troubleshootTitle);
                CharSequence troubleshootDescription = context2.getText(R.string.troubleshoot_launcher_not_staying_as_default_description);
                DialogHelper2.setMessage(dialogBuilder, troubleshootDescription, false, false, 14);
                CharSequence infoText = context2.getText(R.string.dialog_notifications_broken_info_button);
                DialogHelper2.addMenuAction(dialogBuilder, firstItem, infoText, null, dialogBuilder.setIcon(R.drawable.ic_ip_act_wrench), NotificationIcons.INSTANCE, false, false, 100);
                CharSequence switchText = context2.getText(R.string.pref_switch_launcher);
                // OptionAction with code 4 passes the switch-launcher choice to the presenter.
                DialogHelper2.addMenuAction(dialogBuilder, secondItem, switchText, null, dialogBuilder.setIcon(R.drawable.ic_ip_act_home), new OptionAction(defaultLauncherPresenter, 4), false, false, 100);
                return;
        }
    }
}
