package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app icons dialog's Anycons cards: the voting's results (kind 0) and what Anycons are (kind 1). */
public final class VoteAction implements Function2<Object, Object, Unit> {
    public final ActionHandler handler;
    public final ContactsRepository repository;
    public final int kind;

    public VoteAction(ActionHandler handler, ContactsRepository repository, int kind) {
        this.handler = handler;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog, Object row) {
        handler.busy = true;
        Object host = ((DialogBuilder) dialog).context;
        if (kind == 0) {
            VotingController controller = new VotingController();
            controller.scope = repository.scope;
            DialogHelper2.showDialog(host, new DialogActionLambda(controller, repository.filters.loadVotes(), new VotingHost(), 4));
        } else {
            DialogHelper2.showDialog(host, new LambdaDispatcher(9, new AnyconsExplanationHost(null)));
        }
        return Unit.INSTANCE;
    }
}
