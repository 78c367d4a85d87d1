package app.launcher;

/**
 * A provider that provides a value on request.
 */
public interface ValueProvider {

    /**
     * Get the provider's value.
     */
    Object provideValue();
}
