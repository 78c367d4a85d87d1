package app.launcher;

/** What a tap on a loaded row does, by kind (17: the shortcut picker picks the row's item). */
public final class LoaderAction extends ArityFunction implements UnaryFunction {
    public final int kind;
    public final Object owner;

    public LoaderAction(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object item) {
        if (kind != 17) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ((ShortcutPickerScreen) owner).pick((LauncherItem) item);
        return kotlin.Unit.INSTANCE;
    }
}
