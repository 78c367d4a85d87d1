package app.launcher;

public final class ViewModelFactory implements ModelFactory {
    @Override
    public final ScreenModel create(Class cls, ModelExtras creationExtras) {
        return create(cls);
    }

    @Override
    public final ScreenModel create(Class cls) {
        return new LauncherViewModel(true);
    }
}
