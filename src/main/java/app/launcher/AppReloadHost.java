package app.launcher;

/** What LambdaDispatcher's case 14 is made for (its target): the holder of the components its SetTask takes. */
public final class AppReloadHost {
    public final AppReloadSettings settings;

    public AppReloadHost(AppReloadSettings settings) {
        this.settings = settings;
    }
}
