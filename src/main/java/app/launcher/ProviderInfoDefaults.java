package app.launcher;

/** ProviderInfo's companion object. */
public final class ProviderInfoDefaults {
    public static final ProviderInfoDefaults INSTANCE = new ProviderInfoDefaults();

    private ProviderInfoDefaults() {
    }
}
