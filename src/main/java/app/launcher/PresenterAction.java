package app.launcher;

import android.content.Context;
import android.text.TextUtils;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * The default-launcher presenter's dialog about an outdated launcher (kind 2, as DefaultLauncherDialog builds it):
 * the server no longer serves this version; the button opens the download page.
 */
public final class PresenterAction extends ArityFunction implements Callback {
    public final DefaultLauncherPresenter presenter;
    public final int kind;

    public PresenterAction(DefaultLauncherPresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind != 2) {
            throw new IllegalArgumentException("No presenter dialog of kind " + kind);
        }
        DialogScope dialogScope = (DialogScope) obj;
        Context context = dialogScope.context;
        dialogScope.setTitle(context.getText(R.string.update_prompt_outdated_title));
        CharSequence message = TextUtils.concat(context.getText(R.string.update_prompt_outdated_description), " ",
                context.getText(R.string.update_prompt_outdated_note));
        DialogHelper2.setDialogMessage(dialogScope, message, false, false, 6);
        DialogHelper2.addActionButton(dialogScope, context.getText(R.string.update_prompt_positive), null, false, false,
                false, new OptionAction(presenter, 2), 30);
        dialogScope.setOnDismissListener(null);
        return Unit.INSTANCE;
    }
}
