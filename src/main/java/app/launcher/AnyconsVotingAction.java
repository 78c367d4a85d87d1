/*
 * Fills the dialog scope handed to invoke with a message built from string resources and a single
 * acknowledgement button, then returns Unit. The one shared instance holds no state, so it can be
 * reused for every dialog.
 */
package app.launcher;

import android.content.Context;
import kotlin.Unit;

import dralalio.launcher.R;

public final class AnyconsVotingAction extends LambdaBase implements Callback {
    public static final AnyconsVotingAction instance = new AnyconsVotingAction(1);

    @Override
    public final Object invoke(Object target) {
        // The argument must be a DialogScope; any other type makes the cast throw
        // ClassCastException.
        DialogScope d = (DialogScope) target;
        Context context = d.context;
        CharSequence content = MessageUtils.buildMessage(context,
                R.string.anycons_voting_title,
                d,
                R.string.select_anycons_pack_prompt_dialog_description);
        DialogHelper2.setText$default(d, content, false, false, 6);
        DialogHelper2.addButton$default(d,
                context.getText(R.string.button_i_understand),
                null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }

    public AnyconsVotingAction(int i) {
        super(i);
    }
}
