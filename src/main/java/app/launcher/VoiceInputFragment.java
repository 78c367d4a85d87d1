package app.launcher;

/** The changelog prompt's action: called with the prompt, it marks the changelog seen (and may run the follow-up). */
public final class VoiceInputFragment implements UnaryFunction {
    public final int kind;
    public final ChangelogManager manager;

    public VoiceInputFragment(int kind, ChangelogManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object prompt) {
        if (prompt instanceof App) {
            ChangelogManager.markChangelogSeen(manager, (App) prompt, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
