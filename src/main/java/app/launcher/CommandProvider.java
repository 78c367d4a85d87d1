/*
 * Supplies one shared provider, reachable as both INSTANCE and DEFAULT, whose command list wraps a
 * single fixed CommandData.
 */
package app.launcher;

public final class CommandProvider extends DefaultValueFuture {
    public static final CommandProvider INSTANCE = new CommandProvider(0);
    /** The same provider (the name PathEditViewModel uses). */
    public static final CommandProvider DEFAULT = INSTANCE;

    @Override
    public final Object createCommandList() {
        // Each call builds a new holder and data object, so callers never get the same list
        // instance.
        return new CommandHolder(new CommandData(0, "Secret commands", 0L, 0, null, 29));
    }

    public CommandProvider(int arity) {
        super(arity);
    }
}
