package app.launcher;

/**
 * Interface whose only member is the shared ProviderInfoDefaults companion instance.
 */
public interface ProviderInfo {
    public static final ProviderInfoDefaults Companion = ProviderInfoDefaults.INSTANCE;
}
