/*
 * Builds, as a coroutine body, the grouped list of shortcuts that a picker screen shows. When
 * BuildFlags.IS_O_PLUS is set, it reads shortcut-configuration activities for each user profile
 * from LauncherApps; otherwise it resolves the CREATE_SHORTCUT intent. It then adds stored items
 * from the item table and, when the active state allows, recent component shortcuts from
 * SesameFrontend. Items already in the screen's selection are dropped, and the rest are grouped by
 * host. Each group whose host matches an indexed app item becomes a section. The body runs to
 * completion and returns through CollectionOps.wrapResult.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of arity two. The screen held in $$this$flow supplies the selection, icon
 * resolver, flow runner, index and renderer that the load reads.
 */
public final class ShortcutLoader extends SuspendLambda implements BinaryFunction {
    public final ShortcutPickerScreen $$this$flow;

    public ShortcutLoader(ShortcutPickerScreen state, Continuation continuation) {
        super(2, continuation);
        this.$$this$flow = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit,
        // so each call starts from its own state. The scope argument is only cast, never kept.
        return ((ShortcutLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the captured screen is copied into the new instance; the scope object passed in is
        // ignored.
        ShortcutLoader loader = new ShortcutLoader(this.$$this$flow, continuation);
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown before any loading work starts.
        ResultChecks.rethrowIfFailure(obj);
        ShortcutPickerScreen state = this.$$this$flow;
        state.getClass();
        LinkedHashMap groups = new LinkedHashMap<>();
        Collection items = (Collection) state.selected;
        IconResolver iconResolver = state.iconResolver;
        FlowRunner flowRunner = (FlowRunner) state.flow;
        LauncherAppsCallback shortcutProvider = flowRunner.shortcutManager;
        PackageManager packageManager = shortcutProvider.context.getPackageManager();
        ArrayList list2;
        if (BuildFlags.IS_O_PLUS) {
            ProfileManager profileManager = (ProfileManager) shortcutProvider.host;
            UserHandle handle = profileManager.getUserHandle();
            list2 = new ArrayList<>();
            for (UserHandle user : (ArrayList<UserHandle>) profileManager.getProfileHandles()) {
                boolean isCurrentUser = Intrinsics.areEqual(handle, user);
                // i counts every activity returned for this user, including skipped ones. The
                // index stored in each item is therefore its position in the unfiltered list.
                int i = 0;
                for (Object next : shortcutProvider.launcherApps.getShortcutConfigActivityList(null, user)) {
                    int nextIndex = i + 1;
                    // Stops the counter if it wraps past Integer.MAX_VALUE into a negative index.
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    LauncherActivityInfo activityInfo = (LauncherActivityInfo) next;
                    // other profiles only expose apps that target API 26 or later
                    if (isCurrentUser || activityInfo.getApplicationInfo().targetSdkVersion >= 26) {
                        UpdateCallback updater = shortcutProvider.updater;
                        updater.getClass();
                        FirstValue firstValue = updater.value.dependencies;
                        list2.add(new LauncherAppItem(activityInfo, i, iconResolver, firstValue));
                    }
                    i = nextIndex;
                }
            }
        } else {
            list2 = new ArrayList<>();
            // As in the other branch, each item's index is its position in the query result.
            int i = 0;
            for (Object next : DialogHelper2.queryActivities(packageManager, new Intent("android.intent.action.CREATE_SHORTCUT"), false)) {
                int nextIndex = i + 1;
                if (i < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ActivityInfo activityInfo = ((ResolveInfo) next).activityInfo;
                SchedulerHolder schedulerHolder = shortcutProvider.scheduler;
                schedulerHolder.getClass();
                FirstValue scheduler = schedulerHolder.scheduler;
                list2.add(new LegacyShortcutItem(activityInfo, packageManager, i, iconResolver, scheduler));
                i = nextIndex;
            }
        }
        ActiveState activeState = flowRunner.caseIndex;
        boolean hidden = activeState.isActive();
        Object emptyItems = EmptyValues.EMPTY_LIST;
        ItemFactory extraItems = flowRunner.extraItems;
        ItemTable store = flowRunner.database.itemTable();
        Iterable iterable;
        // In the active branch the result is stored items for this profile's serial, then recent
        // shortcuts, then activities, in that order.
        if (hidden) {
            Object recentItems;
            // When the state is active but not enabled, no recent shortcuts are added.
            if (!activeState.isEnabled()) {
                recentItems = emptyItems;
            } else {
                Iterable sortedItems = flowRunner.store.getSortedItems();
                ArrayList shortcuts = new ArrayList<>();
                for (LauncherItem item : (Iterable<LauncherItem>) sortedItems) {
                    // Only persistable ColorItems contribute; each asks for up to 20 recent
                    // shortcuts of its flattened component. Other items add the empty list.
                    ItemSorter.addAll((Iterable) (item instanceof ColorItem
                            && item.isPersistable
                            ? SesameFrontend.getRecentComponentShortcuts(((ColorItem) item).component.component.flattenToString(),
                            true, 20) : emptyItems), shortcuts);
                }
                ArrayList shortcutItems = new ArrayList<>();
                recentItems = shortcutItems;
                for (SesameShortcut shortcut : (ArrayList<SesameShortcut>) shortcuts) {
                    // Shortcuts that toItem maps to null are left out.
                    ShortcutItem shortcutItem = activeState.toItem(shortcut);
                    if (shortcutItem != null) {
                        shortcutItems.add(shortcutItem);
                    }
                }
            }
            Iterable storedItems;
            try {
                long serial = flowRunner.profileManager.ownSerial;
                storedItems = store.getItemsBySerial(serial);
            } catch (SQLException e) {
                ErrorReporter.report(e);
                storedItems = null;
            }
            ArrayList storedList;
            if (storedItems != null) {
                int capacity = IterableUtils.sizeOrDefault(storedItems, 10);
                storedList = new ArrayList<>(capacity);
                for (DbItem dbItem : (Iterable<DbItem>) storedItems) {
                    extraItems.getClass();
                    storedList.add(extraItems.create(dbItem));
                }
            } else {
                storedList = null;
            }
            // A missing stored list becomes the empty list, so the concatenation below never sees
            // null.
            Object stored = storedList != null ? storedList : emptyItems;
            // Worked order: 2 stored, 1 recent and 3 activities give 6 items, with stored items
            // first and activities last.
            ArrayList combined = CollectionOps.plus((Iterable) recentItems, list2);
            iterable = CollectionOps.plus((Iterable) stored, combined);
        } else {
            // In the inactive branch, every stored row, not filtered by serial, is read only if
            // the provider reports shortcut permission. Without that permission, only activities
            // remain.
            if (shortcutProvider.hasShortcutPermission()) {
                Iterable storedItems;
                try {
                    storedItems = store.getAll();
                } catch (SQLException e) {
                    ErrorReporter.report(e);
                    storedItems = null;
                }
                ArrayList storedList;
                if (storedItems != null) {
                    int capacity = IterableUtils.sizeOrDefault(storedItems, 10);
                    storedList = new ArrayList<>(capacity);
                    for (DbItem dbItem : (Iterable<DbItem>) storedItems) {
                        extraItems.getClass();
                        storedList.add(extraItems.create(dbItem));
                    }
                } else {
                    storedList = null;
                }
                if (storedList != null) {
                    // emptyItems is reused to hold the stored list. Without permission, or after
                    // an error, the stored part stays empty.
                    emptyItems = storedList;
                }
            }
            iterable = CollectionOps.plus((Iterable) emptyItems, list2);
        }
        ArrayList filtered = new ArrayList<>();
        for (Object next : iterable) {
            // Membership is checked with the selection collection's contains. Items already
            // selected are never offered again.
            if (!items.contains((LauncherItem) next)) {
                filtered.add(next);
            }
        }
        // group by owning app, keeping at most 8 shortcuts per app
        for (LauncherItem item : (ArrayList<LauncherItem>) filtered) {
            LauncherHost host = item.host;
            // The LinkedHashMap keeps hosts in order of first appearance. With 10 items for one
            // host, the 9th and 10th are discarded.
            Object existing = groups.get(host);
            if (existing == null) {
                existing = new ArrayList<>();
                groups.put(host, existing);
            }
            List groupItems = (List) existing;
            if (groupItems.size() < 8) {
                groupItems.add(item);
            }
        }
        ArrayList<ShortcutGroup> list6 = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            LauncherHost key = (LauncherHost) entry.getKey();
            // A group whose host has no matching item in the screen's index is dropped along with
            // all its shortcuts.
            LauncherItem appItem = (LauncherItem) CollectionsKt.firstOrNull(state.index.getItemsMatching(key));
            ShortcutGroup shortcutGroup;
            if (appItem == null) {
                shortcutGroup = null;
            } else {
                List value = (List) entry.getValue();
                shortcutGroup = new ShortcutGroup(key, appItem, value);
            }
            if (shortcutGroup != null) {
                list6.add(shortcutGroup);
            }
        }
        int capacity = IterableUtils.sizeOrDefault(list6, 10);
        ArrayList<ShortcutSection> list8 = new ArrayList<>(capacity);
        for (ShortcutGroup shortcutGroup : list6) {
            // Each section gets a new LoaderAction built with the same code and bound to the
            // screen.
            LoaderAction action = new LoaderAction(17, state);
            List groupItems = shortcutGroup.items;
            Context context = state.renderer.context;
            LauncherItem appItem = shortcutGroup.item;
            list8.add(new ShortcutSection(context, action, groupItems, appItem));
        }
        return CollectionOps.wrapResult(list8);
    }
}
