package app.launcher;

public final class ProviderHolder implements InstanceProvider {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final LazyValue provider;

    public ProviderHolder() {
        // decompiled copy of Play Core's own code (a lazy provider of its component), which the library runs itself; reads its private fields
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
