/*
 * Two-argument factory that looks up the ScreenContext in the Scope given first and returns a new
 * Tracker built on it; the second argument is unused.
 */
package app.launcher;

public final class TrackerFunction extends LambdaBase implements SuspendFunction {
    public static final TrackerFunction INSTANCE = new TrackerFunction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ScreenContext screenContext = (ScreenContext) single.resolve(null, ClassKey.of(ScreenContext.class), null);
        return new Tracker(screenContext);
    }

    public TrackerFunction(int i) {
        super(i);
    }
}
