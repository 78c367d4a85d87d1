/*
 * Drives the assistant's item list. It owns an ItemListAdapter, wrapped by a PagerAdapter, and
 * switches the list between screen objects, guarding against a switch nested inside another.
 * Per-app updates are collected in pendingUpdates, and one runnable is posted to the main thread
 * per batch. The constructor registers this object with the notification settings' event queue and
 * the feed manager, so their callbacks reach onStateChanged, postNotification and
 * addPendingUpdate. Each completed switch publishes the new screen's key through stateLiveData.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Several of the interface methods below are empty here, so those events have no effect on the
 * list.
 */
public final class AssistantConfig implements Callback4, ResumeListener, BatchCallback, ViewCallback {
    public final PagerAdapter pagerAdapter;
    public final ItemListAdapter itemList;
    public final FeedManager parentController;
    public final ConfigHolder3 navigationState;
    public final ObservableData stateSource;
    /**
     * Observers are each sent home at the start of every transitionTo, and each must be attached
     * to a screen by then or the call throws IllegalStateException.
     */
    public final ArrayList observers;
    public final Labels labels;
    public final ServiceBundle2 listConfig;
    /**
     * True only while transitionTo is between pausing the old screen and attaching the new one; a
     * second transitionTo in that window throws IllegalArgumentException.
     */
    public boolean isTransitioning;
    /**
     * Null until the first successful transitionTo; getCurrentScreenState dereferences it without
     * a check.
     */
    public ListProvider currentScreen;
    public final ValueWrapper transitionConfig;
    public final AppHost screenSource;
    public final Handler mainHandler;
    public boolean isAttached;
    public final TaskRunnable flushRunnable;
    /**
     * Hosts collected since the last flush was posted; addPendingUpdate uses its emptiness to
     * decide whether to post flushRunnable.
     */
    public final ArrayList pendingUpdates;
    public final SingleLiveEvent keyedStack;
    public final Hotseat items;
    public final Categories navigator;
    public final ActivityRef screenFactory;
    public final Root adapterSource;
    public final Menu menu;
    public final ObservableData stateLiveData;
    public final LaunchRequest transitionFlags;
    public common.AppListController transitionCallback;
    public WidgetScreen currentScreenListener;

    public AssistantConfig(Root adapterSource,
                           ServiceBundle2 listConfig,
                           Labels labels, ConfigHolder3 navigationState, Menu menu, FeedManager parentController, ActivityRef screenFactory, Categories navigator, Hotseat items, ValueWrapper transitionConfig, LaunchRequest transitionFlags, AppHost screenSource, ConfigHolder2 itemConfig, TimeListener timeListener, ConfigHolder4 pagerConfig, ItemActionHandler actionHandler, NotificationSettings settings) {
        this.adapterSource = adapterSource;
        this.listConfig = listConfig;
        this.labels = labels;
        this.navigationState = navigationState;
        this.menu = menu;
        this.parentController = parentController;
        this.screenFactory = screenFactory;
        this.navigator = navigator;
        this.items = items;
        this.transitionConfig = transitionConfig;
        this.transitionFlags = transitionFlags;
        this.screenSource = screenSource;
        this.itemList = new ItemListAdapter(this, timeListener, actionHandler, transitionFlags, itemConfig);
        this.isAttached = true;
        this.pagerAdapter = new PagerAdapter(this.itemList, pagerConfig);
        this.keyedStack = new SingleLiveEvent();
        this.pendingUpdates = new ArrayList();
        // Bound to the main looper, so the posted flush runs on the UI thread whichever thread
        // delivered the update.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // One instance backs both stateLiveData and stateSource, so values set through the first
        // are seen by observers of the second.
        ObservableData liveData = new ObservableData();
        this.stateLiveData = liveData;
        this.stateSource = liveData;
        // The runnable posted once per batch of pending updates.
        this.flushRunnable = new TaskRunnable(26, this);
        this.observers = new ArrayList();
        ((NotificationSettings) settings).eventQueue.addListener(this);
        ((FeedManager) parentController).addListener(this);
    }

    @Override
    public final boolean onInputAction(NotificationActionHolder holder, CharSequence sequence) {
        // Declines every input action by returning false.
        return false;
    }

    public final void popScreen(boolean animated) {
        Categories navigator = this.navigator;
        // With an empty blacklist, a ResumeListener2 task is handed to ContentQuery for the
        // navigator's screen source; otherwise hidden-app settings are added and flag 8 is set on
        // the launcher.
        if (((FeedManager) navigator.addListener).preferenceStore.getBlacklist().isEmpty()) {
            ResumeListener2 task = new ResumeListener2(2, navigator);
            ContentQuery.transitionCallback(navigator.screenSource, task);
        } else {
            AppState state;
            navigator.addSettings(new HiddenAppsSettings(navigator.context.value));
            ((AppLauncher) navigator.launcher).setFlag(true, 8L);
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void addPendingUpdate(LauncherHost host, NotificationGroup group, boolean flag) {
        // Updates with the flag cleared are dropped and never reach the batch.
        if (!flag) {
            return;
        }
        ArrayList list = this.pendingUpdates;
        // Schedule a single flush for the first update of a batch.
        if (list.isEmpty()) {
            // The post happens before the add, so the check sees the list as it was before this
            // host; three calls before the flush post once and queue three hosts.
            this.mainHandler.post(this.flushRunnable);
        }
        list.add(host);
    }

    @Override
    public final void onItemSelected(GroupedItem item, int index) {
    }

    @Override
    public final void onStateChanged(ConfigState state, List items, List others, Collection added, Collection removed, boolean animate, boolean force) {
        // Only unforced changes of type 1 go on to recolor the screen.
        if (force || state.type != 1) {
            return;
        }
        AppContextHolder context = AppContextHolder.context;
        ColorValue.Companion.getClass();
        // Type is 1 here, so the variant is packed into the top byte: variant 2 gives 0x02000001,
        // split back into color 0x000001 and alpha 2; the unsigned shift keeps variant 255 at 255
        // rather than negative.
        int tint = state.type | (state.variant << 24);
        List list2 = Collections.singletonList(new ColorValue(0xffffff & tint, tint >>> 24));
        WidgetScreen screen = this.currentScreenListener;
        // The screen listener and the transition callback are each called only if set.
        if (screen != null) screen.cleanupHandle(context, list2);
        ScreenFlow flow = this.transitionCallback;
        if (flow != null) flow.restoreState();
    }

    @Override
    public final void onStop() {
        // Taken once, so every timed item is compared with the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        ItemListAdapter adapter = this.itemList;
        int i = 0;
        for (Object o : adapter.items) {
            int next = i + 1;
            // The index goes negative only after int overflow, which is reported instead of
            // notifying a bad position.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            LaunchCallback f = (LaunchCallback) o;
            // Refresh timed items whose expiry has passed.
            if (f instanceof TimedCallback) {
                FontSample sample = ((TimedCallback) f).settings.context().sample;
                if (sample != null && currentTimeMillis > sample.expiry) {
                    Integer integer = 3;
                    // Only the expired item's row is rebound, with payload 3, rather than the
                    // whole list.
                    adapter.adapterSource.notifyItemChanged(i, 1, integer);
                }
            }
            i = next;
        }
    }

    public final boolean refreshCurrentScreen() {
        WidgetScreen screen = this.currentScreenListener;
        // Returns false when the listener is already the current screen.
        return transitionTo(screen);
    }

    /** Moves the list to the screen a scrollbar gesture points at; false if that is not a list screen. */
    public final boolean applyTransition(ScreenTransitionController gesture) {
        // Non-list gestures return false without touching the current screen.
        return gesture instanceof ListProvider && transitionTo((ListProvider) gesture);
    }

    public final boolean transitionTo(ListProvider screen) {
        // Observers are sent home even when the screen turns out unchanged, because this loop runs
        // before the equality check.
        for (Object e : this.observers) {
            ActivityContext a = (ActivityContext) e;
            if (!a.isAttachedToScreen()) {
                throw new IllegalStateException("Check failed.".toString());
            }
            a.returnToHome();
        }
        ListProvider currentScreen1 = this.currentScreen;
        // Same screen again: no lifecycle callbacks, no state publish, result false.
        if (StringUtils.equals(currentScreen1, screen)) {
            return false;
        }
        if (!(!this.isTransitioning)) {
            throw new IllegalArgumentException("Updated screen during screen transition".toString());
        }
        this.isTransitioning = true;
        ListProvider currentScreen2 = this.currentScreen;
        // The old screen is always paused but destroyed only if it reports ready.
        if (currentScreen2 != null) currentScreen2.onPause();
        ListProvider currentScreen3 = this.currentScreen;
        if (currentScreen3 != null && currentScreen3.isReady()) {
            ListProvider currentScreen4 = this.currentScreen;
            currentScreen4.onDestroy();
        }
        this.currentScreen = screen;
        // A screen not yet ready is attached before it starts.
        if (!screen.isReady()) {
            screen.attach();
        }
        // Cleared before onStart, so a transition requested from the new screen's onStart is not
        // rejected.
        this.isTransitioning = false;
        ListProvider currentScreen5 = this.currentScreen;
        currentScreen5.onStart();
        // Observers of stateSource see the new screen's key only after it has started.
        this.stateLiveData.setValue(getCurrentScreenState());
        AppHost host = this.screenSource;
        ViewNode node = ((FlowHost) host).onStop();
        if (node != null) {
            // When the host returns a node, its target is cleared before ContentQuery.showDialog
            // is called for the host.
            node.target = null;
            ContentQuery.showDialog(host, null, true, null, 5);
        }
        return true;
    }

    public final void restoreScreen() {
        WidgetScreen listener = this.currentScreenListener;
        WidgetScreen screen = listener;
        Menu menu = this.menu;
        // Builds a fresh SearchEngine around the current listener and the menu's fields and
        // switches to it.
        transitionTo(new SearchEngine(screen, menu.addListener, menu.onOptionsChanged, menu.onStop, menu.onCreate, menu.onStart, menu.onResumeChanged));
    }

    public final PageType getCurrentScreenState() {
        ListProvider currentScreen1 = this.currentScreen;
        // Throws NullPointerException if no screen has been set yet.
        return currentScreen1.key;
    }

    public final void setItems(List items, boolean reset) {
        ItemListAdapter adapter = this.itemList;
        boolean empty = adapter.items.isEmpty();
        ItemController controller = adapter.adapterSource;
        // An empty adapter gets a plain insert: 0 items then 4 new ones notify inserted(0, 4).
        if (empty) {
            adapter.items = items;
            controller.notifyItemRangeInserted(0, items.size());
        } else if (reset) {
            // Reset reports removal of all old rows before swapping: 5 old and 3 new give
            // removed(0, 5) then inserted(0, 3).
            controller.notifyItemRangeRemoved(0, adapter.items.size());
            adapter.items = items;
            controller.notifyItemRangeInserted(0, items.size());
        } else {
            // Otherwise the old and new lists are diffed on the calling thread, and the result is
            // handed to the adapter to apply.
            adapter.onCreate(items, androidx.recyclerview.widget.DiffUtil.calculateDiff(new ItemDiff(adapter.items, items)));
        }
    }

    public final void requestFocusAt(Controller controller, int i) {
        // i is a 1-based count of focusable rows, so zero or negative throws.
        if (!(i > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        RecyclerView.LayoutManager layoutManager = controller.getRecyclerView().getLayoutManager();
        boolean z = layoutManager instanceof LinearLayoutManager;
        int i1 = 0;
        int i2 = 1;
        Integer integer;
        // Start from the first completely visible position, if known.
        if (z) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            integer = manager.findFirstCompletelyVisibleItemPosition();
            // -1 means no row is fully visible; the scan then starts at 0, as it also does for
            // other layout managers.
            if (integer == -1) {
                integer = null;
            }
        } else {
            integer = null;
        }
        if (integer != null) {
            i1 = integer;
        }
        List list = this.itemList.items;
        int size = list.size();
        for (; i1 < size; i1++) {
            LaunchCallback f = (LaunchCallback) list.get(i1);
            RecyclerView.ViewHolder holder = controller.getRecyclerView().findViewHolderForAdapterPosition(i1);
            ItemViewHolder2 itemHolder;
            if (holder instanceof ItemViewHolder2) {
                itemHolder = (ItemViewHolder2) holder;
            } else {
                itemHolder = null;
            }
            // Rows without a bound ItemViewHolder2, being off screen or of another type, and
            // spacer items are skipped and not counted.
            if (itemHolder == null || (f instanceof SpacerItem)) {
                continue;
            }
            View view = itemHolder.itemView;
            if (view.isFocusable()) {
                // Example: i is 2, the first visible row is 4, row 4 is focusable, row 5 is a
                // spacer and row 6 is focusable, so row 6 gets focus; with fewer than i focusable
                // rows, nothing is focused.
                if (i2 == i) {
                    f.onFocus(this.transitionFlags, itemHolder, view);
                    return;
                }
                i2++;
            }
        }
    }

    @Override
    public final void onVisibilityChanged(Set set, Set set1, Set set2) {
    }

    @Override
    public final void onAttached(ObjectHolder holder) {
    }

    /** The activity started: nothing to do (timed entries are checked when it stops). */
    @Override
    public final void onStart() {
    }

    /**
     * An app's notification group changed: batched like {@link #addPendingUpdate} for one refresh of its entries, while
     * a screen shows them (one attached later shows them as they are).
     */
    @Override
    public final void postNotification(PackageUser packageUser, NotificationGroup group, boolean refresh) {
        // Without a screen listener, notification changes are ignored rather than queued.
        if (this.currentScreenListener == null) {
            return;
        }
        // The package name and user identify the app whose entries are refreshed in the batch.
        addPendingUpdate(new LauncherHost(packageUser.packageName, packageUser.user), group, refresh);
    }

    /** The assistant's list shows no media. */
    @Override
    public final void removeNotification(MediaItemHost host) {
    }

    /** The feed manager's change callback reaches {@link #onStateChanged}. */
    @Override
    public final void onSessionChanged(ConfigState feed, List oldItems, List newItems, Collection addedItems,
                                       Collection removedItems, boolean isFinal, boolean silent) {
        // Arguments are passed through in order, so the same force and type rules apply.
        onStateChanged(feed, oldItems, newItems, addedItems, removedItems, isFinal, silent);
    }
}
