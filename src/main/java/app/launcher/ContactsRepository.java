package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** What the icon and assistant screens work with: the icon packs, the assistant state, the launcher and a scope. */
public class ContactsRepository {
    public final Object assistantContext;
    public final Object iconPacks;
    public final Object launcher;
    public final CoroutineScope scope;

    public ContactsRepository(Object assistantContext, Object iconPacks, Object launcher, CoroutineScope scope) {
        this.assistantContext = assistantContext;
        this.iconPacks = iconPacks;
        this.launcher = launcher;
        this.scope = scope;
    }

    // app/launcher/SecretCommandHandler.kt:509  service.showTipsFor(screenStack)
    /** Shows the tips of the screens on the stack again: back to its first screen, where they start. */
    public void showTipsFor(ScreenStackController screenStack) {
        screenStack.collapse();
    }
}
