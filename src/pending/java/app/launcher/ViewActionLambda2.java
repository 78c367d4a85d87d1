/*
 * A callback that binds a given View to the presenter of its ViewModelOwner. The kind chosen at
 * construction picks a switch branch, but every value of kind ends in the same presenter.bindView
 * call.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class ViewActionLambda2 extends LambdaBase implements Callback {

    public final int kind;
    public final ViewModelOwner owner;

    public ViewActionLambda2(ViewModelOwner viewModelOwner, int i) {
        super(1);
        this.kind = i;
        this.owner = viewModelOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ViewModelOwner viewModelOwner = this.owner;
        int i = this.kind;
        // Both branches cast the argument to View, so a non-View argument throws
        // ClassCastException; the result is always Unit.
        switch (i) {
            case 0: {
                View view = (View) obj;
                switch (i) {
                    case 0:
                        viewModelOwner.presenter.bindView(view);
                        break;
                    default:
                        viewModelOwner.presenter.bindView(view);
                        break;
                }
                return unit;
            }
            default: {
                View view = (View) obj;
                switch (i) {
                    case 0:
                        viewModelOwner.presenter.bindView(view);
                        break;
                    default:
                        viewModelOwner.presenter.bindView(view);
                        break;
                }
                return unit;
            }
        }
    }
}
