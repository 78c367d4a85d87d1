/*
 * A coroutine body that compares the host's current groups with an expected list and yields
 * nothing when they still match. Otherwise it wraps every current group in an ItemWrapper and
 * returns a FlagEntry holding the groups and those wrappers. The body never suspends, so invoke
 * builds a fresh copy bound to the given continuation and runs it straight through.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class GroupMatchCoroutine extends SuspendLambda implements SuspendFunction {
    public final AttachHost owner;
    public final List expected;

    public GroupMatchCoroutine(AttachHost host, List expected, Continuation continuation) {
        super(2, continuation);
        this.owner = host;
        this.expected = expected;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List groups = this.owner.host.getGroups().items;
        // Different sizes skip the comparison and go straight to building the result.
        if (groups.size() == this.expected.size()) {
            int index = 0;
            Iterator it = ((Iterable) groups).iterator();
            while (true) {
                // Nothing to publish when the groups still match the expected ones
                if (!it.hasNext()) {
                    return null;
                }
                Object nextItem = it.next();
                // The index only goes negative if the int counter overflows past Integer.MAX_VALUE
                // entries.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                // Entries are compared pairwise by position with isSameEntry; for example, with
                // three groups where the second differs, the loop breaks at index 1 and a
                // FlagEntry is built.
                if (!Boolean.valueOf(((GroupedItem) nextItem).isSameEntry((GroupedItem) this.expected.get(index))).booleanValue()) {
                    break;
                }
                index++;
            }
        }
        Iterable iterable = (Iterable) groups;
        // The list is presized through CollectionHelper, passing 10 as the default capacity.
        Collection prefetchRegistry = new ArrayList(CollectionHelper.collectionSizeOrDefault(iterable, 10));
        Iterator iterator2 = iterable.iterator();
        while (iterator2.hasNext()) {
            prefetchRegistry.add(new ItemWrapper((GroupedItem) iterator2.next()));
        }
        // The FlagEntry keeps the same groups list that was read, alongside one wrapper per group
        // in the same order.
        return new FlagEntry(groups, prefetchRegistry);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupMatchCoroutine(this.owner, this.expected, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroupMatchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
