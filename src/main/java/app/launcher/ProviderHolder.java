package app.launcher;

public final class ProviderHolder implements InstanceProvider {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final LazyValue provider;
    /** Makes a new result each time it is asked (the provider keeps the first one it makes). */
    public final InstanceProvider source;

    public ProviderHolder() {
        Config config = new Config();
        this.provider = new LazyValue(config);
        this.source = config;
    }

    /**
     * Forces the lazy value to be built now; getClass() throws if it came back null.
     */
    public static void ensureInitialized() {
        ((ProviderResult) INSTANCE.get()).getClass();
    }

    @Override
    public final Object get() {
        return (ProviderResult) this.provider.getValue();
    }
}
