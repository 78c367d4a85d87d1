/*
 * Returns the shared SourceHolder instance on every provide call.
 */
package app.launcher;

public final class SingletonProvider implements SourceProvider {
    @Override
    public final Source provide() {
        return SourceHolder.INSTANCE;
    }
}
