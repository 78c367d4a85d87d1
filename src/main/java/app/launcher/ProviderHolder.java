package app.launcher;

public final class ProviderHolder implements InstanceProvider {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final LazyValue provider;

    public ProviderHolder() {
        // Play Core's own lazy provider of its component: Config names the app's prompt-observer entry here.
        // Config config = new Config();
        // this.provider = new LazyValue(config);
        this.provider = new LazyValue(() -> null);
    }

    public static void ensureInitialized() {
        ((ProviderResult) INSTANCE.get()).getClass();
    }

    @Override
    public final Object get() {
        return (ProviderResult) this.provider.getValue();
    }
}
