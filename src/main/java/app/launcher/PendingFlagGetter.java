/*
 * Shared function that maps an EventEntry to its startMillis; any other argument type fails the
 * cast with ClassCastException.
 */
package app.launcher;

public final class PendingFlagGetter extends ArityFunction implements UnaryFunction {
    public static final PendingFlagGetter INSTANCE = new PendingFlagGetter(1);

    public PendingFlagGetter(int i) {
        super(i);
    }

    @Override // app.launcher.UnaryFunction
    public final Object invoke(Object it) {
        return ((EventEntry) it).startMillis;
    }
}
