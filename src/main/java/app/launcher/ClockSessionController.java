/*
 * Runs a session state machine over SessionState values and keeps one coroutine job for the
 * current state. Screen, mode, config and tick callbacks reach it through the listeners registered
 * in the constructor. Each transition goes through setState, which cancels the previous job before
 * launching the one for the new state. Turning the screen off wraps the current state in
 * PausedState, and turning it on unwraps it, or restarts from Inactive after a long gap. The set
 * of tracked keys comes from the top feed captured at construction and is rebuilt when that config
 * is reported again.
 */
package app.launcher;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;

public final class ClockSessionController implements SessionListener, ModeListener, BatchCallback, TickListener, BatchSource {
    public static final ControllerCompanion Companion = new ControllerCompanion();
    public final UsageBreakerController breakerController;
    public Job countdownJob;
    public final Host host;
    public final ScreenStateSource screenTracker;
    public final LaunchScope scope;
    public final Idle idle;
    /**
     * The state in force; a PausedState holds, as its inner state, the state to return to when the
     * screen comes back.
     */
    public SessionState currentState;
    /**
     * Hosts of the captured feed items; an item whose pkgUser is in this set and whose mode
     * becomes 1 resets the session.
     */
    public Set keys;
    public final ClockRepository repository;
    public final ConfigState feedItems;
    /**
     * Time of the last pause, checked against the resume time; it starts at 0.
     */
    public long lastTickTime;
    public final RealtimeClock timeWrapper;
    public final UsageTimeSource timeSource;

    public ClockSessionController(UsageBreakerController breakerController, ScreenStateSource screenTracker, LaunchScope scope, ClockRepository repository, UsageTimeSource timeSource, RealtimeClock timeWrapper, Idle idle, Host host) {
        this.breakerController = breakerController;
        this.screenTracker = screenTracker;
        this.scope = scope;
        this.repository = repository;
        this.timeSource = timeSource;
        this.timeWrapper = timeWrapper;
        this.idle = idle;
        this.host = host;
        ScreenStateTracker tracker = (ScreenStateTracker) screenTracker;
        ScreenState screenState = tracker.getScreenState();
        SessionState state;
        // Starts Inactive when the screen is interactive, otherwise paused around Inactive so that
        // the first screen-on resumes into Inactive. No job starts here, because setState is not
        // called.
        if (screenState == ScreenState.INTERACTIVE) {
            state = CoroutineStateTag.Inactive;
        } else {
            state = new PausedState(CoroutineStateTag.Inactive);
        }
        this.currentState = state;
        // Captured once: onConfigChanged compares each incoming config with this instance.
        this.feedItems = ((FeedManager) repository).topFeed;
        this.keys = computeKeys();
        tracker.getEventBus().addListener(this);
        idle.sessions.add(this);
        ((FeedManager) repository).addListener(this);
        ((CallbackImpl) host).listeners.addListener(this);
    }

    /**
     * Builds the range from the calendar time left by LauncherUtils.truncateToDay up to the
     * current wall-clock time, then passes it and the continuation to the time source's
     * mergeMatches.
     */
    public static final Object computeWindow(ClockSessionController clockSessionController, kotlin.coroutines.Continuation callback) {
        clockSessionController.getClass();
        Calendar instance = Calendar.getInstance();
        LauncherUtils.truncateToDay(instance);
        TimeRange s = TimeRanges.between(instance.getTimeInMillis(), System.currentTimeMillis());
        return ((SuggestionMerger) clockSessionController.timeSource).mergeMatches(s, callback);
    }

    @Override
    public final boolean consumeInput(NotificationActionHolder holder, CharSequence charSequence) {
        return false;
    }

    /**
     * Assigns the state, cancels the old job, then launches the coroutine that matches the new
     * state's type. PausedState gets no job, so a paused session does no work. Any other state
     * type throws NoWhenBranchMatchedException.
     */
    public final void setState(SessionState state) {
        this.currentState = state;
        Job job = this.countdownJob;
        Job countdownJobLaunch = null;
        if (job != null) {
            job.cancel(null);
        }
        if (state instanceof CoroutineStateTag) {
            countdownJobLaunch = CoroutineBuilders.launch(this.scope, null, new PeriodicPollCoroutine(this, null), 3);
        } else if (state instanceof CountdownState) {
            countdownJobLaunch = CoroutineBuilders.launch(this.scope, null, new DelayedRetryAction((BatchState) state, this, null), 3);
        } else if (state instanceof TrackingState) {
            countdownJobLaunch = CoroutineBuilders.launch(this.scope, null, new MediaSessionCollector(state, this, null), 3);
        } else if (state instanceof BatchTask || state instanceof BreakState) {
            countdownJobLaunch = CoroutineBuilders.launch(this.scope, null, new BreakerLauncher(state, this, null), 3);
        } else if (!(state instanceof PausedState)) {
            throw new NoWhenBranchMatchedException();
        }
        this.countdownJob = countdownJobLaunch;
    }

    @Override
    public final Object await(kotlin.coroutines.Continuation<? super WindowResult> completion) {
        return ClockSessionsKt.awaitBatch(this, completion);
    }

    @Override
    public final Object onStart(kotlin.coroutines.Continuation<? super WindowResult> completion) {
        return ClockSessionsKt.awaitBatch(this, completion);
    }

    @Override
    public final void submit(SessionState state) {
        // Goes through setState so that the previous job is cancelled.
        setState(state);
    }

    @Override
    public final void onGroupChanged(PackageUser packageUser, NotificationGroup notificationGroup, boolean z) {
    }

    @Override
    public final void onModeChanged(GroupedItem item, int i) {
        // Resets to Inactive when a tracked item reaches mode 1. Mode 8 also resets it, but only
        // when the state is already Inactive, which relaunches that state's job.
        if ((this.keys.contains(item.pkgUser) && i == 1) || (i == 8 && (this.currentState instanceof CoroutineStateTag))) {
            setState(CoroutineStateTag.Inactive);
        }
    }

    @Override
    public final void onConfigChanged(ConfigState config, List list, List list2, Collection collection, Collection collection2, boolean z, boolean z2) {
        // Only the captured top feed triggers a rebuild of keys; other configs are ignored.
        if (Equality.areEqual(config, this.feedItems)) {
            this.keys = computeKeys();
        }
    }

    public final Set computeKeys() {
        Iterable items = this.feedItems;
        // Maps each item to its host, and the conversion to a set collapses duplicate hosts.
        Collection collection = new ArrayList(CollectionSizes.sizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            collection.add(((LauncherItem) it.next()).host);
        }
        return CollectionConversions.toSet(collection);
    }

    @Override
    public final void onScreenStateChanged(ScreenState screenState, long j, long j2) {
        SessionState state = this.currentState;
        int i = screenState.ordinal();
        // Ordinal 1 pauses the current state; ordinal 0 resumes it, or restarts after more than ten seconds away.
        if (i != 0) {
            if (i == 1) {
                setState(new PausedState(state));
                // Stores the pause time for the gap check on resume.
                this.lastTickTime = j2;
                return;
            }
            return;
        }
        // Example: a pause at 5000 and a resume at 16000 give 11000, which exceeds 10000, so the
        // session restarts as Inactive. A resume at 14000 unwraps the PausedState instead. A short
        // gap with a state that is not paused changes nothing, and ordinals other than 0 and 1 are
        // ignored.
        if (j2 - this.lastTickTime > 10000) {
            setState(CoroutineStateTag.Inactive);
        } else if (state instanceof PausedState) {
            setState(((PausedState) state).inner);
        }
    }

    public final void onTick(long delay) {
        SessionState state = this.currentState;
        // Only Inactive, BatchTask and BreakState move into a countdown; a countdown, tracking or
        // paused state ignores ticks.
        if ((state instanceof CoroutineStateTag) || (state instanceof BatchTask) || (state instanceof BreakState)) {
            ((TimeSourceWrapper) this.timeWrapper).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Countdown ends the given delay after now, on the elapsed-realtime clock.
            long deadline = TimeSpan.parseSpan(delay) + elapsedRealtime;
            setState(new CountdownState(deadline));
        }
    }

    @Override
    public final void onUsageSetsChanged(Set set, Set set2, Set set3) {
    }

    @Override
    public final void onMediaItemChanged(MediaItemHost mediaItemHost) {
    }

    /** TickListener's name for onModeChanged: the notification mode of an item changed. */
    @Override
    public final TickListener onItemRemoved(GroupedItem item, int mode) {
        // Applies the mode change and returns this controller.
        onModeChanged(item, mode);
        return this;
    }

    /** The session takes no typed input (as consumeInput): it matches no pack and text. */
    @Override
    public final boolean matches(PackType type, CharSequence text) {
        return false;
    }

    /** The session follows the screen through its tracker, not through broadcasts: nothing to do. */
    @Override
    public final void onAction(android.content.Intent intent, String action) {
    }
}
