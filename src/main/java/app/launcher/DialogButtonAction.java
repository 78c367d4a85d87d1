package app.launcher;

import common.KoinHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button's action on the target (kind 3: the favorites controller's "no favorites" choice; kind 4: the look
 * settings' icon shape notice, whose button opens the icon shape picker).
 */
public final class DialogButtonAction implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public DialogButtonAction(Object target, Object continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog) {
        if (kind == 4) {
            Cards cards = (Cards) KoinHolder.current().registry.rootScope.get(null, ClassKey.of(Cards.class), null);
            DialogHelper2.showDialog(((LookSettingsScreen2) target).host, new LambdaDispatcher(8, cards));
        }
        return Unit.INSTANCE;
    }
}
