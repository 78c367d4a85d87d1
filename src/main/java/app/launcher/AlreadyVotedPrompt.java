/*
 * Fills a dialog scope that tells the user a vote was already cast. It sets the scope's tag and
 * the state's vote flag, then adds a titled info panel and one acknowledgement button. The static
 * instance is the shared callback.
 */
package app.launcher;

import dralalio.launcher.R;
import kotlin.Unit;

public final class AlreadyVotedPrompt extends LambdaBase implements Callback {
    public static final AlreadyVotedPrompt instance = new AlreadyVotedPrompt(1);

    @Override
    public final Object invoke(Object obj) {
        DialogScope scope = (DialogScope) obj;
        // The tag and the vote flag are written onto the scope rather than returned, so code
        // holding the scope reads them after invoke.
        scope.tag = "confirm_vote";
        scope.state.alreadyVoted = true;
        DialogHelper2.showPanel(scope, MessageUtils.buildMessage(scope.context, R.string.already_voted_title, scope, R.string.voting_screen_info_one_vote), false, false, 6);
        DialogHelper2.addButton(scope, scope.context.getText(R.string.button_i_understand), null, false, false, false, null, 62);
        return Unit.INSTANCE;
    }

    public AlreadyVotedPrompt(int i) {
        super(i);
    }
}
