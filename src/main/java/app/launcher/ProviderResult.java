package app.launcher;

/** What a lazily made provider produced: the value it gives out. */
public final class ProviderResult {
    public final Object value;

    public ProviderResult(Object value) {
        this.value = value;
    }
}
