/*
 * Passes its WrapperSource to BaseWrapper and adds no behaviour of its own.
 */
package app.launcher;

public final class WrapperContinuation extends BaseWrapper {
    public WrapperContinuation(WrapperSource source) {
        super(source);
    }
}
