package app.launcher;

public final class ProviderHolder implements InstanceProvider {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final LazyValue provider;

    public ProviderHolder() {
        Config config = new Config();
        this.provider = new LazyValue(config);
    }

    public static void ensureInitialized() {
        ((ProviderResult) INSTANCE.get()).getClass();
    }

    @Override
    public final Object get() {
        return (ProviderResult) this.provider.value;
    }
}
