/*
 * Continuation for BluetoothMediaPresenter.requestBluetoothPermission. When resumed, it stores the
 * result, sets the top bit of label, and calls that method again with false and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends BaseContinuation {

    public final BluetoothMediaPresenter presenter;
    public Object result;
    public int label;

    public ResumableContinuation3(BluetoothMediaPresenter bpr, Continuation bco) {
        super(bco);
        this.presenter = bpr;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.requestBluetoothPermission(false, this);
    }
}
