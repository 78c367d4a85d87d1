/*
 * Wraps many small deferred actions in one Runnable, so each can be handed to a handler, executor
 * or listener as a single object. The constructor stores an integer kind and a target object. run
 * switches on the kind, casts the target to the type that branch expects and performs one action
 * on it, such as recreating an activity, counting down pending work, choosing a notification to
 * show or scrolling a wallpaper list. Two branches delegate to private helpers that lock the
 * target's own lock object before changing its state. Both fields are final, so running the same
 * instance again repeats its action against the target's current state.
 */
package app.launcher;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Dispatch is purely by kind. A target whose class does not match the type its branch casts to
 * fails with ClassCastException when run, not when constructed.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run. Any value without a case of its own, including negative values,
     * goes to the default branch, which treats the target as a visibility holder.
     */
    public final int kind;
    /**
     * Object the selected action works on. Its required type depends on kind, for example an
     * Activity for 4 or a NotificationGroup for 23.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched pair only shows up when run is
     * called.
     */
    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Holds the session lock for the whole shutdown, so no other code synchronizing on that lock
     * sees the session marked inactive while its buffer or stream is still open. The order is
     * flag, then buffer, then stream. If close throws, the flag and the buffer release have
     * already taken effect. A null stream is skipped rather than treated as an error.
     */
    private final void releaseResources() {
        try {
            ResourceSession session = (ResourceSession) this.target;
            synchronized (session.lock) {
                session.active = false;
                session.buffer.release();
                Closeable closeable = session.stream;
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // rethrows checked exceptions from close() unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counts one finished unit of work against the tracker under its lock, and does nothing once
     * the tracker is finished. Going from 1 to 0 calls complete. A count that was already 0 drops
     * to -1 and fails the tracker with IllegalStateException, so an extra call is reported rather
     * than ignored. Counts above 1 simply decrease, for example 3 becomes 2 with no callback.
     */
    private final void decrementPending() {
        PendingTracker tracker = (PendingTracker) this.target;
        Object lock = tracker.lock;
        synchronized (lock) {
            if (!tracker.finished) {
                // The decrement is written back to the tracker before the checks, so the stored
                // count also goes negative on an over-count.
                long remaining = tracker.pendingCount -= 1L;
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        tracker.fail(new IllegalStateException());
                    } else {
                        tracker.complete();
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // No branch falls through into the next one.
        switch (this.kind) {
            case 0:
                ((MenuActivity) this.target).invalidateOptionsMenu();
                return;
            case 1: {
                // The pending runnable is cleared only after it returns, so if it throws, the
                // field still holds it and a later run tries it again. With no pending runnable
                // this branch does nothing.
                DrawFrameExecutor drawFrameExecutor = (DrawFrameExecutor) this.target;
                Runnable runnable = drawFrameExecutor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    drawFrameExecutor.pendingRunnable = null;
                    return;
                }
                return;
            }
            case 2:
                CleanupHelper.cleanup((CleanupHelper) this.target);
                return;
            case 4: {
                // Recreates the activity unless it is already finishing. From API 28 a plain
                // recreate is used. Below that, the code tries a reflective relaunch path and
                // falls back to a plain recreate whenever a needed reflected member or value is
                // missing or any step throws.
                Activity activity = (Activity) this.target;
                int recreateValue = RecreateConstants.VALUE;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class activityClass = RecreateReflection.activityClass;
                        activity.recreate();
                        return;
                    }
                    Class activityClass = RecreateReflection.activityClass;
                    boolean needsRelaunchMethod = false;
                    Method method = RecreateReflection.relaunchMethod;
                    // On API 26 and 27 the reflective relaunch method must have been found.
                    // Without it the branch goes straight to a plain recreate.
                    if (sdkInt == 26 || sdkInt == 27) {
                        needsRelaunchMethod = true;
                    }
                    if (!needsRelaunchMethod || method != null) {
                        // At least one of the two reflected thread fields must exist before the
                        // token and the activity thread are read; otherwise a plain recreate is
                        // used.
                        if (RecreateReflection.mainThreadField != null || RecreateReflection.altThreadField != null) {
                            try {
                                // A null token or a null activity thread means the reflective path
                                // cannot be used, so the activity is recreated normally.
                                Object token = RecreateReflection.tokenField.get(activity);
                                if (token == null) {
                                    activity.recreate();
                                    return;
                                }
                                Object activityThread = RecreateReflection.instanceField.get(activity);
                                if (activityThread == null) {
                                    activity.recreate();
                                    return;
                                }
                                Application application = activity.getApplication();
                                // The lifecycle callbacks are registered before the relaunch. A
                                // task carrying them and the token is posted to the reflected
                                // handler, so it runs only after this method has returned.
                                LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                Handler handler = RecreateReflection.handler;
                                handler.post(new RecreateTask(lifecycleCallbacks, token, 1));
                                try {
                                    // Only API 26 and 27 use the reflective method. Other versions
                                    // below 28 still get a plain recreate, with the callbacks
                                    // registered around it.
                                    if (sdkInt != 26) {
                                        if (sdkInt != 27) {
                                            activity.recreate();
                                            return;
                                        }
                                    }
                                    // Passes the token first, then fixed null, 0 and false values,
                                    // nine arguments in all. If the array does not match the
                                    // reflected method's parameters, invoke throws and the catch
                                    // falls back to a plain recreate.
                                    method.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                    return;
                                } finally {
                                    // Posted in finally, so the second task, carrying the
                                    // application and the callbacks, is queued whether the
                                    // relaunch returned or threw.
                                    handler.post(new RecreateTask(application, lifecycleCallbacks, 2));
                                }
                            } catch (Throwable ignored) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when neither thread field was found or when any reflective step
                        // threw.
                        activity.recreate();
                        return;
                    }
                    activity.recreate();
                    return;
                }
                return;
            }
            case 5:
                ((Stoppable) this.target).stop();
                return;
            case 6:
                ListHelper.reorder(4, (ArrayList) this.target);
                return;
            case 7: {
                // Hands the saved bundle to the restorer's delegate and then nulls it, so a second
                // run passes null rather than replaying the same state.
                ItemLimits setItemLimits = (ItemLimits) this.target;
                StateRestorer restorer = setItemLimits.restorer;
                Bundle bundle = setItemLimits.savedState;
                restorer.delegate.restore(bundle);
                setItemLimits.savedState = null;
                return;
            }
            case 8: {
                // Moves the lifecycle registry down in order. ON_PAUSE is sent when nothing is
                // resumed, and ON_STOP only when nothing is started and the holder is paused. With
                // both counts at 0, a single run sends ON_PAUSE and then ON_STOP. With
                // resumedCount 0 but startedCount 1, it only pauses. ON_PAUSE is sent again on
                // each run while resumedCount stays 0.
                LifecycleStateHolder holder = (LifecycleStateHolder) this.target;
                if (holder.resumedCount == 0) {
                    holder.paused = true;
                    holder.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                int startedCount = holder.startedCount;
                if (startedCount == 0 && holder.paused) {
                    holder.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    holder.stopped = true;
                    return;
                }
                return;
            }
            case 9: {
                ResultHelper.setAndThrowImmediate(this.target);
                int resultCode = ResultCodes.DEFAULT;
                throw null;
            }
            case 10: {
                BaseViewModel viewModel = (BaseViewModel) this.target;
                BaseViewModelState viewModelState = viewModel.createState();
                // ViewCallback has to stay an interface (SheetCallbacks extends it), so it cannot be made with new:
                // viewModel.copyState(viewModelState, 1028, new ViewCallback(viewModelState, 0));
                viewModel.stateStore.release();
                return;
            }
            case 11: {
                // Once the timer's stored value reaches 300000, the host is flagged and the value
                // is reset to 0. Below the threshold nothing changes: 299999 leaves everything
                // alone, while 300000 flags and resets.
                IdleTimer timer = (IdleTimer) this.target;
                if (timer.currentEpochTime >= 300000L) {
                    ((Flags) timer.holder.host).flagged = true;
                    timer.currentEpochTime = 0L;
                }
                return;
            }
            case 12: {
                // Cancels the job's handle with a null cause. A missing handle means there is
                // nothing to cancel, and the run does nothing.
                JobHolder jobHolder = (JobHolder) this.target;
                TaskHandle taskHandle = jobHolder.handle;
                if (taskHandle != null) {
                    taskHandle.cancel(null);
                }
                return;
            }
            case 13:
                ((LazyFactory) this.target).reset(null);
                return;
            case 14:
                decrementPending();
                return;
            case 15: {
                // Same countdown as decrementPending, but on an int and with no synchronization of
                // its own. Going from 1 to 0 calls the idle callback, which Checks.notNull
                // requires to be set. Going below 0 throws IllegalStateException whose message is
                // the new count, for example "-1".
                PendingCounter counter = (PendingCounter) this.target;
                int remaining = counter.pending - 1;
                counter.pending = remaining;
                if (remaining <= 0) {
                    if (remaining < 0) {
                        throw new IllegalStateException(String.valueOf(counter.pending));
                    }
                    IdleCallback idleCallback = counter.idleCallback;
                    Checks.notNull(idleCallback);
                    idleCallback.onIdle();
                }
                return;
            }
            case 16:
                releaseResources();
                return;
            case 17:
                ((ResultConsumer) this.target).accept(new ErrorOutcome(FailureReasons.DEFAULT));
                return;
            case 18: {
                // androidx.work's CoroutineWorker keeps its future and job private, so these lines cannot compile:
                // CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                // if (coroutineWorker.future.value instanceof RetryMarker) {
                //     coroutineWorker.job.cancel(null);
                //     return;
                // }
                return;
            }
            case 19: {
                // androidx.work keeps the fields read here private (ConstraintTrackingWorker's future, lock, delegate, workerParameters; ListenableWorker's mAppContext, mWorkerParams) and Data has no w4JYV3pE4mgoeLMWbwmO5Nb, so these lines cannot compile:
                // ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) this.target;
                // if (trackingWorker.future.value instanceof RetryMarker) {
                //     return;
                // }
                // Object className = trackingWorker.mWorkerParams.mInputData.w4JYV3pE4mgoeLMWbwmO5Nb.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // String str = className instanceof String ? (String) className : null;
                // LoadTrace.endTrace();
                // if (!(str == null || str.length() == 0)) {
                //     Context appContext = trackingWorker.mAppContext;
                //     WorkerParameters workerParameters = trackingWorker.workerParameters;
                //     trackingWorker.delegate = WorkerCreator.createWorker(appContext, str, workerParameters);
                //     if (trackingWorker.delegate == null) {
                //         int code = WorkerCodes.code;
                //         trackingWorker.future.fail(new SkipResult());
                //         return;
                //     }
                //     WorkRuntime runtime = WorkRuntime.getInstance(trackingWorker.mAppContext);
                //     WorkItem workSpec = runtime.database.workSpecDao().getWorkSpec(trackingWorker.mWorkerParams.mId.toString());
                //     if (workSpec != null) {
                //         DelegatingWrapper delegatingWrapper = new DelegatingWrapper(runtime.trackers);
                //         Listener listener = ListenerFactory.create(delegatingWrapper, workSpec, runtime.taskExecutor.executor, trackingWorker);
                //         trackingWorker.future.addListener(new TaskRunnable(20, listener), new Priority(1));
                //         if (delegatingWrapper.removeMatching(workSpec)) {
                //             int code = WorkerCodes.code;
                //             try {
                //                 PendingWork pendingWork = trackingWorker.delegate.startWork();
                //                 pendingWork.addListener(new DelayedWidgetRunnable(trackingWorker, 25, pendingWork), trackingWorker.mWorkerParams.mBackgroundExecutor);
                //             } catch (Throwable startFailure) {
                //                 int failureCode = WorkerCodes.code;
                //                 synchronized (trackingWorker.lock) {
                //                     if (trackingWorker.areConstraintsUnmet) {
                //                         trackingWorker.future.fail(new FailureResult());
                //                     } else {
                //                         trackingWorker.future.fail(new SkipResult());
                //                     }
                //                 }
                //             }
                //             return;
                //         }
                //         int code = WorkerCodes.code;
                //         trackingWorker.future.fail(new FailureResult());
                //         return;
                //     }
                //     int code = WorkerCodes.code;
                //     trackingWorker.future.fail(new SkipResult());
                //     return;
                // }
                // int code = WorkerCodes.code;
                // trackingWorker.future.fail(new SkipResult());
                return;
            }
            case 20:
                ((FlowDispatcherHolder) this.target).complete(null);
                return;
            case 21:
                // Controller has to stay an interface (Tracker implements it), and an interface holds no timer of its own:
                // ((Controller) this.target).timer.cancel();
                return;
            case 22:
                ((FloatingActionButton) this.target).setTranslationY(0.0f);
                return;
            case 23: {
                // Chooses which notification of the group to show, stores it as current and
                // reports whether the choice or the item count changed. With fewer than two items,
                // the only item, if any, is the candidate. Otherwise the list is scanned in order.
                NotificationGroup tracker = (NotificationGroup) this.target;
                NotificationEntry2 previous = tracker.current;
                ArrayList items = tracker.items;
                NotificationEntry2 best = null;
                if (items.size() < 2) {
                    if (!items.isEmpty()) {
                        best = (NotificationEntry2) items.get(0);
                    }
                } else {
                    int size = items.size();
                    String lastGroup = null;
                    // Consecutive entries whose group matches the last accepted entry's group are
                    // skipped, so each run of one group contributes its first accepted entry.
                    // lastGroup moves only when an entry is accepted. An entry is always
                    // considered after an accepted entry with a null group.
                    for (int index = 0; index < size; index++) {
                        NotificationEntry2 entry = (NotificationEntry2) items.get(index);
                        String group = entry.notification.getGroup();
                        if (lastGroup == null || !EqualityUtils.areEqual(lastGroup, group)) {
                            boolean isGroupChild = entry.isGroupChild;
                            if (isGroupChild) {
                                // a group child only counts when at least two following entries share its group
                                int siblings = 0;
                                // For example, with groups [A child, A, A, B], two following
                                // entries share A at index 0, so the child is considered. With [A
                                // child, A, B], only one sibling follows, so the child is skipped
                                // and the next A entry is considered instead. Counting stops at
                                // the first entry of another group.
                                for (int next = index + 1; next < size
                                        && EqualityUtils.areEqual(((NotificationEntry2) items.get(next)).notification.getGroup(), group); next++) {
                                    siblings++;
                                }
                                if (siblings < 2) {
                                    continue;
                                }
                            }
                            // A non-hidden entry replaces a hidden best. Between entries of equal
                            // child status, a compareByPriority result at or below 0 lets the
                            // later entry win, so ties go to the later one. When visibility agrees
                            // but child status differs, a group child replaces a non-child.
                            if (best == null) {
                                best = entry;
                            } else if (entry.isHidden() != best.isHidden()) {
                                if (best.isHidden()) {
                                    best = entry;
                                }
                            } else if (isGroupChild == best.isGroupChild) {
                                if (entry.compareByPriority(best) <= 0) {
                                    best = entry;
                                }
                            } else if (isGroupChild) {
                                best = entry;
                            }
                            lastGroup = group;
                        }
                    }
                }
                // A best entry whose priority is 1 or lower is dropped, so current becomes null
                // and nothing is shown.
                if (best == null || best.priority <= 1) {
                    best = null;
                }
                tracker.current = best;
                // changed is false only when the new best is the same object as previous, or both
                // are non-null and isSameEntry matches, and the item count equals the last
                // recorded shownCount. For example, the same entry with items going from 3 to 4
                // still reports a change.
                boolean changed = !(best == previous || (best != null && previous != null && best.isSameEntry(previous)))
                        || items.size() != tracker.shownCount;
                tracker.shownCount = items.size();
                // With a callback present, the change is reported at once. Without one, a pending
                // change is kept in hasPendingChange and the group is marked dirty, so a later
                // false never clears an earlier true.
                SheetCallbacks dispatcher = tracker.store.callback;
                if (dispatcher != null) {
                    dispatcher.postNotification(new PackageUser(tracker.host.packageName, tracker.host.user), tracker, changed);
                } else {
                    if (!tracker.hasPendingChange) {
                        tracker.hasPendingChange = changed;
                    }
                    tracker.dirty = true;
                }
                // Cleared after the result is stored, on both the callback path and the
                // no-callback path.
                tracker.updateScheduled = false;
                return;
            }
            case 24:
                ((AsyncInitializer) this.target).onInitializationComplete();
                return;
            case 25:
                ((Animator) this.target).start();
                return;
            case 26: {
                // Collects a ColorValue for every color item in every extra feed whose host is
                // among the pending updates. It then passes the pending set and the colors to the
                // screen listener, triggers the settings work and clears the pending set. Clearing
                // comes after both calls, so they see the full set. An empty pending set yields an
                // empty color list.
                AssistantConfig assistantConfig = (AssistantConfig) this.target;
                Collection collection = ((FeedManager) assistantConfig.parentController).extraFeeds.values();
                ArrayList arrayList = new ArrayList();
                Iterator it = collection.iterator();
                ArrayList pendingUpdates;
                while (true) {
                    boolean hasNext = it.hasNext();
                    pendingUpdates = assistantConfig.pendingUpdates;
                    if (!hasNext) {
                        break;
                    }
                    ConfigState configState = (ConfigState) it.next();
                    Iterator entries = configState.iterator();
                    while (true) {
                        ColorIterator colorIterator = (ColorIterator) entries;
                        if (!colorIterator.hasNext()) {
                            break;
                        }
                        LauncherItem launcherItem = (LauncherItem) colorIterator.next();
                        if (launcherItem instanceof ColorItem && pendingUpdates.contains(launcherItem.host)) {
                            // For example, type 0x00FF8800 with variant 0x80 packs to 0x80FF8800,
                            // giving RGB 0xFF8800 and alpha 0x80. The unsigned shift keeps alpha
                            // between 0 and 255 even though the packed int is negative.
                            int packedColor = configState.type | (configState.variant << 24);
                            // low 24 bits hold the RGB value, the top byte the alpha
                            arrayList.add(new ColorValue(16777215 & packedColor, packedColor >>> 24));
                        }
                    }
                }
                assistantConfig.currentScreenListener.refreshItemsForPackages(pendingUpdates, arrayList);
                assistantConfig.transitionCallback.workSettings();
                pendingUpdates.clear();
                return;
            }
            case 27: {
                // Detaches the adapter first, then removes the item view from its container and
                // clears the animator bound to the scope.
                RecyclerHolder viewHolder = (RecyclerHolder) this.target;
                viewHolder.recyclerView.setAdapter(null);
                viewHolder.container.removeView(viewHolder.itemView);
                ViewAnimations.setAnimator(viewHolder.coroutineScope, null);
                return;
            }
            case 28: {
                // Scrolls the wallpaper list to the header of the selected category, and does
                // nothing when no keys are selected. The first category whose key equals
                // SelectionKeys.of(selectedKeys) is used. If none matches, a
                // NoSuchElementException is thrown.
                WallpaperCategoryAdapter adapter = (WallpaperCategoryAdapter) this.target;
                ArrayList selectedValues = adapter.selectedKeys;
                if (!selectedValues.isEmpty()) {
                    Iterator candidates = ((Iterable) adapter.categoryEntries).iterator();
                    Candidate match;
                    while (true) {
                        if (!candidates.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Candidate next = (Candidate) candidates.next();
                        if (EqualityUtils.areEqual(SelectionKeys.of(selectedValues), next.key)) {
                            match = next;
                            break;
                        }
                    }
                    Object cacheBand = match.expandedItem;
                    // the adapter keeps its rows in an AsyncListDiffer: the header's position in its current list
                    int position = adapter.differ.getCurrentList().indexOf(cacheBand);
                    // A header that is not in the differ's current list gives -1, and the scroll
                    // is skipped.
                    if (position != -1) {
                        WallpaperCollectionActivity wallpaperCollectionActivity = adapter.activity;
                        androidx.constraintlayout.motion.widget.MotionLayout progressAnimator = wallpaperCollectionActivity.getProgressAnimator();
                        // The motion layout is driven to its end state over 300 ms unless it is
                        // already fully there, so repeated runs do not restart the transition.
                        if (progressAnimator.getProgress() != 1.0f) {
                            progressAnimator.setTransitionDuration(300);
                            progressAnimator.transitionToEnd();
                        }
                        RecyclerView recyclerView = wallpaperCollectionActivity.getWallpaperList();
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        int firstVisible = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                        // When the header is at or below the first fully visible row, the scroll
                        // aims three positions further. smoothScrollToPosition stops once the
                        // requested row is visible, so this brings the header further into view.
                        // For example, header 10 with first visible row 4 scrolls to 13, while
                        // header 2 with first visible row 4 scrolls to 2. If no row is fully
                        // visible, firstVisible is -1 and the offset always applies.
                        recyclerView.smoothScrollToPosition(position >= firstVisible ? position + 3 : position);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Hides the placeholder with View.INVISIBLE, whose value is 4, so it keeps its
                // layout space. This is skipped once the owning activity has been destroyed.
                VisibilityHolder visibilityHolder = (VisibilityHolder) this.target;
                if (visibilityHolder.activity.isDestroyed()) {
                    return;
                }
                visibilityHolder.placeholder.setVisibility(4);
                return;
            }
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to T is erased at runtime, so a checked
     * exception passes through even though the caller declares none. It never returns; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
