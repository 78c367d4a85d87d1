/*
 * Holds the suspended state of PermitRunner.withPermit, keeping label, icon state and cached
 * values across a suspension; on resume it stores the result and calls withPermit again with
 * itself.
 */
package app.launcher;

public final class LoadContinuation extends BaseContinuation {
    public int label;
    public final PermitRunner runner;
    public IconState state;
    public Object value;
    public Object cached;

    public LoadContinuation(PermitRunner runner, CoroutineContinuation continuation) {
        super(continuation);

        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.withPermit(this);
    }
}
