/*
 * Suspend block that builds a list of items to show, without ever suspending, from the store's
 * regular items and extra items, filtered by the current icon pack. If the icon pack is an
 * AppIconLoader, a regular item is dropped only when it lacks a sub id and the loader finds a
 * component key for it, and every extra item is added. Otherwise, only entries with a sub id are
 * kept from both lists. create makes a new instance with the same holder for each continuation,
 * and invoke runs it straight through.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ItemFilterCoroutine extends SuspendLambda implements SuspendFunction {
    public final AssistantEnabledWatcher holder;

    public ItemFilterCoroutine(AssistantEnabledWatcher assistantEnabledWatcher, Continuation continuation) {
        super(2, continuation);
        this.holder = assistantEnabledWatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        AssistantEnabledWatcher assistantEnabledWatcher = this.holder;
        BadgeProvider iconPack = ((IconPackRepository2) assistantEnabledWatcher.getIconPackRepository()).getIconPack();
        Dispatcher dispatcher = assistantEnabledWatcher.getMainCoroutineContext();
        // The main coroutine context is cast to ItemStore to read the items.
        List items = ((ItemStore) dispatcher).getItems();
        boolean z = iconPack instanceof AppIconLoader;
        if (z) {
            for (Object item : items) {
                ColorItem colorItem = (ColorItem) item;
                // Skip items without a sub id whose icon the loader can resolve
                if (!colorItem.getHasSubId() && ((AppIconLoader) iconPack).getComponentKey(colorItem.componentUser.component) != null) {
                    continue;
                }
                arrayList.add(colorItem);
            }
        }
        else {
            for (Object item : items) {
                ColorItem colorItem = (ColorItem) item;
                if (colorItem.getHasSubId()) arrayList.add(colorItem);
            }
        }
        // Extra items are appended after the regular ones. Example: A has no sub id and a key, B
        // has no sub id and no key, C has a sub id. With an AppIconLoader this gives B, C, then
        // all extras; otherwise it gives C, then only the extras that have a sub id.
        ArrayList contextAndIdPair = ((ItemStore) dispatcher).getExtraItems();
        if (!z) {
            for (Object extraItem : contextAndIdPair) {
                ContextProvider2 info2 = (ContextProvider2) extraItem;
                if (info2.hasSubId()) {
                    arrayList.add(info2);
                }
            }
        }
        else {
            // With an AppIconLoader, the extra items are not filtered.
            arrayList.addAll(contextAndIdPair);
        }
        return arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemFilterCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemFilterCoroutine coroutines = (ItemFilterCoroutine) create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        return coroutines.invokeSuspend(unit);
    }
}
