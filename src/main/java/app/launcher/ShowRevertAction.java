package app.launcher;

import android.widget.Toast;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The "sort by priority" action of an app selection screen (a coroutine block): keeps the current order to revert to
 * (pendingOrder), then puts the picked apps in the order the screen suggests them.
 */
public final class ShowRevertAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSelectionBase appSelectionBase;
    public int label;

    public ShowRevertAction(AppSelectionBase appSelectionBase, Continuation continuation) {
        super(2, continuation);
        this.appSelectionBase = appSelectionBase;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowRevertAction(appSelectionBase, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowRevertAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppSelectionBase selection = appSelectionBase;
        ArrayList before = new ArrayList(selection.selectedApps);
        Object sorted = selection.sortAppsWithPriority(new ArrayList(before), null);
        List order = sorted instanceof List ? (List) sorted : before;
        ArrayList after = new ArrayList(before.size());
        for (Object item : order) {
            if (before.contains(item) && !after.contains(item)) after.add(item);
        }
        for (Object item : before) {
            if (!after.contains(item)) after.add(item);
        }
        if (after.equals(before)) {
            selection.pendingOrder = null;
            Toast.makeText(selection.appContext, R.string.apps_already_sorted, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        selection.pendingOrder = before;
        selection.selectedApps.clear();
        selection.selectedApps.addAll(after);
        return Unit.INSTANCE;
    }
}
