/*
 * Coroutine block that switches an IconEditViewModel into bulk-editing selection mode and reloads
 * it. It finishes in one step and never suspends. invoke builds a fresh block through create for
 * each call, so one instance's run is not reused. It then runs that block directly with Unit.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class BulkEditContinuation extends SuspendBlock implements TwoArgFunction {
    public final IconEditViewModel viewModel;

    public BulkEditContinuation(IconEditViewModel iconEditViewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = iconEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the view model is touched.
        ResultChecks.throwOnFailure(result);
        AppEditScope editScope = AppEditScope.APPS_FOR_BULK_EDITING;
        IconEditViewModel viewModel = this.viewModel;
        // The mode is set before reload, so the reload sees APPS_FOR_BULK_EDITING.
        viewModel.selectionMode = editScope;
        viewModel.reload();
        return Unit.INSTANCE;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new BulkEditContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BulkEditContinuation block = (BulkEditContinuation) create((LaunchScope) scope,
                (CoroutineContinuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }
}
