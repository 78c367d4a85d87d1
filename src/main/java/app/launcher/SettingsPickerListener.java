package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app icons dialog's "edit icons individually" card while icons are missing (kind 4): opens the icon editor. */
public final class SettingsPickerListener implements Function2<Object, Object, Unit> {
    public final ContactsRepository repository;
    public final int kind;
    public final ScreenStackController screenStack;

    public SettingsPickerListener(ContactsRepository repository, int kind, ScreenStackController screenStack) {
        this.repository = repository;
        this.kind = kind;
        this.screenStack = screenStack;
    }

    @Override
    public Unit invoke(Object dialog, Object row) {
        // the card is handled: the dialog's answer then applies no pack
        ((ActionHandler) ((LauncherTaskLambda) ((DialogBuilder) dialog).secondaryAction).owner).busy = true;
        Coroutines.launch$default(repository.scope, null, new AssistantTask(repository, screenStack, null), 3);
        return Unit.INSTANCE;
    }
}
