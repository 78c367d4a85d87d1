/*
 * Runs one of six actions on an AppSelectionBase, chosen by the index fixed at construction. The
 * caller invokes combine with four arguments; it keeps only the View and hands it to
 * onViewClicked, which switches on the same index. Several actions launch coroutines through
 * CoroutineLauncher using the selection's connectivityFactory. The other actions work directly on
 * the selection's shared selectedApps and pendingOrder lists: the default action saves a backup in
 * pendingOrder before sorting, and index 3 restores that backup.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The constructor passes 4 to LambdaBase, matching the four arguments combine accepts.
 */
public final class SortActionLambda extends LambdaBase implements QuadFunction {
    // Selects which action this instance runs when invoked.
    public final int index;
    /**
     * Every action reads or changes the state of this selection.
     */
    public final AppSelectionBase appSelection;

    public SortActionLambda(AppSelectionBase appSelectionBase, int i) {
        super(4);
        this.index = i;
        this.appSelection = appSelectionBase;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        // Every case, default included, does the same work. It casts all four arguments, so a
        // non-null argument of the wrong type throws ClassCastException before any action runs. It
        // then forwards only the View and returns Unit.INSTANCE.
        switch (this.index) {
            case 0:
                BottomSheetChild bottomSheetChild = (BottomSheetChild) obj;
                View view = (View) obj2;
                RecursiveTreeObject recursiveTreeObject = (RecursiveTreeObject) obj3;
                Bundle bundle = (Bundle) obj4;
                onViewClicked(view);
                return unit;
            case 1:
                BottomSheetChild bottomSheetChild2 = (BottomSheetChild) obj;
                View view2 = (View) obj2;
                RecursiveTreeObject recursiveTreeObject2 = (RecursiveTreeObject) obj3;
                Bundle bundle2 = (Bundle) obj4;
                onViewClicked(view2);
                return unit;
            case 2:
                BottomSheetChild bottomSheetChild3 = (BottomSheetChild) obj;
                View view3 = (View) obj2;
                RecursiveTreeObject recursiveTreeObject3 = (RecursiveTreeObject) obj3;
                Bundle bundle3 = (Bundle) obj4;
                onViewClicked(view3);
                return unit;
            case 3:
                BottomSheetChild bottomSheetChild4 = (BottomSheetChild) obj;
                View view4 = (View) obj2;
                RecursiveTreeObject recursiveTreeObject4 = (RecursiveTreeObject) obj3;
                Bundle bundle4 = (Bundle) obj4;
                onViewClicked(view4);
                return unit;
            case 4:
                BottomSheetChild bottomSheetChild5 = (BottomSheetChild) obj;
                View view5 = (View) obj2;
                RecursiveTreeObject recursiveTreeObject5 = (RecursiveTreeObject) obj3;
                Bundle bundle5 = (Bundle) obj4;
                onViewClicked(view5);
                return unit;
            default:
                BottomSheetChild bottomSheetChild6 = (BottomSheetChild) obj;
                View view6 = (View) obj2;
                RecursiveTreeObject recursiveTreeObject6 = (RecursiveTreeObject) obj3;
                Bundle bundle6 = (Bundle) obj4;
                onViewClicked(view6);
                return unit;
        }
    }

    public final void onViewClicked(View view) {
        AppSelectionBase appSelectionBase = this.appSelection;
        // Cases 1, 2 and 4 differ only in which coroutine block they launch. Each passes the
        // selection itself to that block, with the same null and 3 arguments.
        switch (this.index) {
            case 0:
                // Index 0 requires visibilityPolicy to be something other than NEVER; if it is
                // NEVER, the action fails with IllegalArgumentException and nothing is launched.
                if (appSelectionBase.visibilityPolicy == VisibilityPolicy.NEVER) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // When the status reports enabled, ShowRevertAction is launched and the policy is
                // not checked further.
                if (((AccessibilityStateProvider) appSelectionBase.proStatus).isActive().enabled) {
                    ConnectivityCallbackFactory connectivityFactory = appSelectionBase.connectivityFactory;
                    if (connectivityFactory == null) {
                        connectivityFactory = null;
                    }
                    CoroutineLauncher.launch(connectivityFactory, null, new ShowRevertAction(appSelectionBase, null), 3);
                    return;
                }
                VisibilityPolicy onlyForProPolicy = VisibilityPolicy.ONLY_FOR_PRO_USERS;
                VisibilityPolicy currentPolicy = appSelectionBase.visibilityPolicy;
                SelectionNotifier notifier = appSelectionBase.selectionNotifier;
                // With the status not enabled, ONLY_FOR_PRO_USERS only refreshes the badge; any
                // other policy dispatches a ScopedTask through the notifier's scope.
                if (currentPolicy == onlyForProPolicy) {
                    notifier.refreshBadge();
                    return;
                }
                ScopedTask scopedTask = new ScopedTask(20, appSelectionBase);
                // Throws NullPointerException here if selectionNotifier is null, before the lambda
                // is built.
                notifier.getClass();
                SwitchLambda2 switchLambda2 = new SwitchLambda2(notifier, 23, scopedTask);
                ((FlowHost) notifier.scope).dispatch(switchLambda2);
                return;
            case 1:
                ConnectivityCallbackFactory connectivityFactory2 = appSelectionBase.connectivityFactory;
                if (connectivityFactory2 == null) {
                    connectivityFactory2 = null;
                }
                CoroutineLauncher.launch(connectivityFactory2, null, new ScheduleJobCoroutine(appSelectionBase, null), 3);
                return;
            case 2:
                ConnectivityCallbackFactory connectivityFactory3 = appSelectionBase.connectivityFactory;
                if (connectivityFactory3 == null) {
                    connectivityFactory3 = null;
                }
                CoroutineLauncher.launch(connectivityFactory3, null, new LockScreenStateCollector(appSelectionBase, null), 3);
                return;
            case 3:
                // Index 3 depends on a backup left by the default action; without one it throws
                // IllegalStateException.
                List list = appSelectionBase.pendingOrder;
                if (list == null) {
                    throw new IllegalStateException("selectedItemInfoListBackup is null even though revertOrderHsi is visible".toString());
                }
                ArrayList arrayList = appSelectionBase.selectedApps;
                // Copies the backup into the existing selectedApps list in place, so any holder of
                // that list sees the restored order.
                arrayList.clear();
                arrayList.addAll(list);
                // Clearing the backup means a second restore throws instead of repeating.
                appSelectionBase.pendingOrder = null;
                appSelectionBase.appSource();
                return;
            case 4:
                ConnectivityCallbackFactory connectivityFactory4 = appSelectionBase.connectivityFactory;
                if (connectivityFactory4 == null) {
                    connectivityFactory4 = null;
                }
                CoroutineLauncher.launch(connectivityFactory4, null, new ApplyOrderAction(appSelectionBase, null), 3);
                return;
            default:
                // Saves a copy of the current order before sorting, so index 3 can later restore
                // it.
                appSelectionBase.pendingOrder = new ArrayList(appSelectionBase.selectedApps);
                ArrayList arrayList2 = appSelectionBase.selectedApps;
                LauncherItem.Companion.getClass();
                // Sorts selectedApps in place, using the usage-based order for ITEM_KIND_PRIMARY
                // items.
                ListSorter.sortByUsageItem(arrayList2, LauncherItem.ITEM_KIND_PRIMARY);
                // Compares the sorted list with the saved copy. If sorting changed nothing, a
                // short toast appears and appSource is not called, but pendingOrder keeps the copy
                // anyway.
                if (EqualityHelper.isSame(arrayList2, appSelectionBase.pendingOrder)) {
                    Toast.makeText(appSelectionBase.appContext, R.string.apps_already_sorted, 0).show();
                    return;
                } else {
                    appSelectionBase.appSource();
                    return;
                }
        }
    }
}
