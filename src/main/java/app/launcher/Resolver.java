package app.launcher;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Resolver {
    /**
     * Resolves the given config to a result.
     *
     * @param config the config to resolve
     * @return the resolved result
     */
    Result resolve(ConnectionConfig config);
}
