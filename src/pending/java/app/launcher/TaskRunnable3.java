/*
 * Runs one of many small deferred actions, picked by an integer kind, with each branch casting the
 * three stored objects (target, arg, secondArg) to the types it expects. The constructor fixes the
 * branch, and run performs it on whatever thread executes the runnable. Branches post holder tasks
 * to a view model, forward errors and events to listeners, log personalization assignments, finish
 * view transitions, start a font provider, and run a load session and then report its outcome.
 * Objects that do not match the kind make the casts throw ClassCastException.
 */
package app.launcher;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.ResultKt;

/**
 * The same three operand fields mean different things for each kind, so their real types are only
 * known inside each case of run.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Values 0 to 15 have their own cases, and any other value falls to the default load-session
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object secondArg;

    /**
     * The kind comes last in the argument list, after target, arg and secondArg, in that order.
     */
    public TaskRunnable3(Object object, Object object2, Object object3, int i) {
        this.kind = i;
        this.target = object;
        this.arg = object2;
        this.secondArg = object3;
    }

    /**
     * Waits for the future, then, under tracker.lock, drops the tracked key and tells every
     * listener the entry and the boolean result. Listeners are called while the lock is still
     * held.
     */
    private final void notifyFutureResult() {
        int n = RequestTracker.STATUS;
        // Stays true when get throws, so an interrupted or failed future is reported as true.
        boolean result = true;
        RequestTracker tracker = (RequestTracker)this.target;
        Future pendingRequest = (ResultFuture)this.arg;
        PendingResult pendingResult = (PendingResult)this.secondArg;
        tracker.getClass();
        try {
            result = (Boolean)pendingRequest.get();
        } catch (InterruptedException ex) {
        } catch (ExecutionException ex) {}
        synchronized (tracker.lock) {
            ResultEntry resultEntry = CursorFactory.findEntry(pendingResult.key);
            String key = resultEntry.key;
            // An identity check: the key is removed only if it still maps to this same pending
            // result, so a newer result registered under the key is left in place.
            if (tracker.lookup(key) == pendingResult) {
                tracker.remove(key);
            }
            LoadTrace.getInstance().getClass();
            for (ResultListener listener : (ArrayList<ResultListener>)tracker.listeners) {
                listener.onResult(resultEntry, result);
            }
        }
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            // Logs only when a marker exists, both configs are non-empty, key s has a JSON entry
            // with a non-empty choiceId, and that choiceId differs from the one stored for s. For
            // example, if data maps s to "c1", a choiceId of "c1" logs nothing, while "c2" is
            // stored and then logged.
            case 15: {
                final ServiceHolder serviceHolder = (ServiceHolder)this.target;
                final String s = (String)this.arg;
                final ArmConfig armConfig = (ArmConfig)this.secondArg;
                final Pattern pattern = ConfigPatterns.PATTERN;
                final LocationListener service = serviceHolder.service;
                final Marker marker = (Marker)((Provider3)service.provider).get();
                if (marker != null) {
                    if (armConfig.primary.length() >= 1) {
                        if (armConfig.secondary.length() >= 1) {
                            final JSONObject optJSONObject = armConfig.primary.optJSONObject(s);
                            if (optJSONObject != null) {
                                final String optString = optJSONObject.optString("choiceId");
                                if (!optString.isEmpty()) {
                                    final Map map = (Map)service.data;
                                    // The compare and the put run under the map's lock, so two
                                    // runs with the same choice cannot both get past the check.
                                    synchronized (map) {
                                        // Each assignment is only reported once
                                        if (optString.equals(((Map)service.data).get(s))) {
                                            // This returns from run itself, so neither event is
                                            // logged.
                                            return;
                                        }
                                        ((Map)service.data).put(s, optString);
                                    }
                                    // The arm value is read from the secondary config under the
                                    // same key, and armIndex falls back to -1 when absent.
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", s);
                                    bundle.putString("arm_value", armConfig.secondary.optString(s));
                                    bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                                    bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                                    bundle.putString("group", optJSONObject.optString("group"));
                                    final Analytics analytics = (Analytics)marker;
                                    analytics.logEvent("fp", "personalization_assignment", bundle);
                                    // The second event carries only the choice id.
                                    final Bundle bundle2 = new Bundle();
                                    bundle2.putString("_fpid", optString);
                                    analytics.logEvent("fp", "_fpc", bundle2);
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Builds the future by calling the callable and attaches an error-forwarding listener
            // on the given executor. If the call throws before any future exists, the exception
            // goes straight to the sink's delegate.
            case 14: {
                final Callable checkRequest = (Callable)this.target;
                final Executor executor = (Executor)this.arg;
                final ErrorSink errorSink = (ErrorSink)this.secondArg;
                final ExecutorService executorService = ExecutorHolder.service;
                try {
                    final ListenableCheckFuture listenableCheckFuture = (ListenableCheckFuture)checkRequest.call();
                    listenableCheckFuture.addListener(executor, new CallbackHandler(1, errorSink));
                }
                catch (Exception ex) {
                    errorSink.delegate.onError(ex);
                }
                break;
            }
            // Always clears the animating flag. Only options of kind 1 reset the X scale to 1 and
            // restore the placeholder drawable; other kinds leave the image as it is.
            case 13: {
                final WidgetViewHolder widgetViewHolder = (WidgetViewHolder)this.target;
                final WidgetBindOptions widgetBindOptions = (WidgetBindOptions)this.arg;
                final ImageView imageView = (ImageView)this.secondArg;
                widgetViewHolder.animating = false;
                if (widgetBindOptions.kind == 1) {
                    imageView.setScaleX(1.0f);
                    imageView.setImageDrawable(widgetViewHolder.placeholder);
                    break;
                }
                break;
            }
            case 12: {
                // Shares the blocking wait and listener fan-out in notifyFutureResult.
                this.notifyFutureResult();
                break;
            }
            case 11: {
                throw null;
            }
            // Does the same as case 6 but posts code 1017 with task variant 0. The getClass calls
            // only make a null dispatcher, manager or primary fail here with NullPointerException.
            case 10: {
                final RequestDispatcher dispatcher = (RequestDispatcher)this.target;
                final Request request = (Request)this.arg;
                final Callback callback = (Callback)this.secondArg;
                dispatcher.getClass();
                final int value = IntRegistry.value;
                final Manager manager = dispatcher.manager;
                manager.getClass();
                final ControllerImpl primary = ((ManagerImpl)manager).primary;
                primary.getClass();
                final BaseViewModel viewModel = (BaseViewModel)primary.viewModel;
                final ViewHolderItem createHolder = viewModel.createHolder();
                viewModel.post(createHolder, 1017, new HolderTask(createHolder, request, callback, 0));
                break;
            }
            // Triggers a refresh on the target.
            case 9: {
                ((Refresher)this.target).refresh();
                break;
            }
            case 8: {
                // Passes the task's source and key, with the key cast to MediaPeriodKey, together
                // with the payload.
                final TaskInfo taskInfo = (TaskInfo)this.target;
                final EventHandler eventHandler = (EventHandler)this.arg;
                final Payload payload = (Payload)this.secondArg;
                eventHandler.handle(taskInfo.source, (MediaPeriodKey)taskInfo.key, payload);
                break;
            }
            case 7: {
                // Passes the retry info's value and key plus the exception to the listener.
                final RetryInfo retryInfo = (RetryInfo)this.target;
                final ErrorListener errorListener = (ErrorListener)this.arg;
                final Exception ex2 = (Exception)this.secondArg;
                errorListener.onError(retryInfo.value, retryInfo.key, ex2);
                break;
            }
            case 6: {
                // Does the same as case 10 but posts code 1009 with task variant 1.
                final ConfigManager configManager = (ConfigManager)this.target;
                final Request request = (Request)this.arg;
                final Callback callback = (Callback)this.secondArg;
                final ManagerImpl managerImpl = (ManagerImpl)configManager.secondary;
                final int value = IntRegistry.value;
                managerImpl.getClass();
                final ControllerImpl primary = ((ManagerImpl)configManager.secondary).primary;
                primary.getClass();
                final BaseViewModel viewModel = (BaseViewModel)primary.viewModel;
                final ViewHolderItem createHolder = viewModel.createHolder();
                viewModel.post(createHolder, 1009, new HolderTask(createHolder, request, callback, 1));
                break;
            }
            case 5: {
                // The pair's first element is unboxed to int, so a null first value throws
                // NullPointerException.
                final LocationListener locationListener = (LocationListener)this.target;
                final Pair<Integer, MediaPeriodKey> pair = (Pair<Integer, MediaPeriodKey>)this.arg;
                final Exception ex3 = (Exception)this.secondArg;
                ((BaseViewModel)((ListenerHolder)locationListener.data).host).onError((int)pair.first, (MediaPeriodKey)pair.second, ex3);
                break;
            }
            // Replaces the matcher's items with a snapshot of the media list. When the list is
            // non-empty, the first item becomes the primary match and the given key, which must be
            // non-null, becomes the secondary; for [k0, k1] with key kx, these are k0 and kx. An
            // empty list keeps the earlier matches.
            case 4: {
                final ViewModelHolder viewModelHolder2 = (ViewModelHolder)this.target;
                final MediaSource mediaSource = (MediaSource)this.arg;
                final MediaPeriodKey mediaPeriodKey = (MediaPeriodKey)this.secondArg;
                viewModelHolder2.getClass();
                final MediaList media = mediaSource.getMedia();
                final BaseViewModel baseViewModel = (BaseViewModel)viewModelHolder2.viewModel;
                final Controller controller = baseViewModel.controller;
                controller.getClass();
                final ItemMatcher matcher = baseViewModel.matcher;
                matcher.getClass();
                matcher.items = ListSnapshots.copyOf(media);
                if (!media.isEmpty()) {
                    matcher.primaryMatch = (MediaPeriodKey)media.get(0);
                    mediaPeriodKey.getClass();
                    matcher.secondaryMatch = mediaPeriodKey;
                }
                // The fallback is computed only once and is kept on later runs.
                if (matcher.fallbackMatch == null) {
                    matcher.fallbackMatch = ItemMatcher.findMatch(controller, matcher.items, matcher.primaryMatch, matcher.key);
                }
                // Runs after the matches are set, so collection sees the new items and matches.
                matcher.collectMatches(((ControllerImpl)controller).getCurrentMatches());
                break;
            }
            case 3: {
                // The container ends the view transition before the callback runs, so the callback
                // sees the finished state.
                final ViewHost viewHost = (ViewHost)this.target;
                final View view = (View)this.arg;
                final TransitionCallback transitionCallback = (EndTransitionCallback)this.secondArg;
                viewHost.container.endViewTransition(view);
                transitionCallback.onEnd();
                break;
            }
            case 2: {
                // The getClass call only makes a null updater fail here; the update itself is
                // static.
                final RectUpdater rectUpdater = (RectUpdater)this.target;
                final View view2 = (View)this.arg;
                final Rect rect = (Rect)this.secondArg;
                rectUpdater.getClass();
                RectUpdater.updateRect(view2, rect);
                break;
            }
            case 1: {
                // Shows the dialog only while the holder is still in the list. Removing it first
                // means a second run for the same holder does nothing.
                final List list = (List)this.target;
                final ItemHolder itemHolder = (ItemHolder)this.arg;
                final ViewHost viewHost2 = (ViewHost)this.secondArg;
                if (list.contains(itemHolder)) {
                    list.remove(itemHolder);
                    viewHost2.getClass();
                    DialogFactory2.show(itemHolder.key, itemHolder.binding.itemView);
                    break;
                }
                break;
            }
            case 0: {
                // A missing provider throws inside the try, so it takes the same path as a start
                // failure: onError is called and the pool is shut down.
                final Initializer initializer = (Initializer)this.target;
                final CollectionUtils collectionUtils = (CollectionUtils)this.arg;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.secondArg;
                initializer.getClass();
                try {
                    final ProviderResult provider = ResultKt.getProvider(initializer.providerType);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final ProviderImpl provider2 = (ProviderImpl)provider.value;
                    // The pool is handed to the provider under its lock before start, so work
                    // started by the callback can use it.
                    synchronized (provider2.lock) {
                        provider2.executor = threadPoolExecutor;
                    }
                    provider.value.start(new FontProviderCallback(collectionUtils, threadPoolExecutor));
                }
                catch (Throwable t) {
                    collectionUtils.onError(t);
                    threadPoolExecutor.shutdown();
                }
                break;
            }
            default: {
                // Builds the result before loading. Items are always shared, and pending is null
                // when it is the NO_PENDING sentinel, unless loader.shareItems makes pending the
                // items list itself.
                final LoadSession session = (LoadSession)this.target;
                final Executor executor = (Executor)this.arg;
                final LoadCallback loadCallback = (LoadCallback)this.secondArg;
                final ArrayList pending = session.pending;
                // The shared sentinel list means there is nothing pending
                final boolean noPending = pending == LoadSession.NO_PENDING;
                final List items = session.items;
                final LoadResult result = session.result;
                result.items = items;
                result.pending = noPending ? null : pending;
                if (noPending && session.loader.shareItems) {
                    result.pending = items;
                }
                // A list used as both items and pending has to be synchronized
                if (items != null && items == result.pending) {
                    if (SyncCollections.synchronizedClass == null) {
                        SyncCollections.synchronizedClass = Collections.synchronizedCollection(CollectionFactory.emptyCollection())
                                .getClass();
                    }
                    if (!SyncCollections.synchronizedClass.isInstance(items)) {
                        // Both result fields point to the same wrapper, while session.items keeps
                        // the unwrapped list.
                        result.pending = result.items = Collections.synchronizedList(result.items);
                    }
                }
                // Stays the built result unless load throws IOException.
                LoadResult outcome = result;
                try {
                    session.loader.load(session);
                } catch (IOException e) {
                    // AbortException maps to ABORTED; any other IOException maps to FAILED.
                    outcome = e instanceof AbortException ? LoadResult.ABORTED : LoadResult.FAILED;
                } finally {
                    // Also runs when a non-IOException escapes. It closes the session and copies
                    // back its possibly replaced items, and resets pending so any items list
                    // shared through shareItems is dropped.
                    session.close();
                    result.items = session.items;
                    result.pending = noPending ? null : pending;
                }
                // With no callback the outcome is discarded. With no executor the callback runs on
                // the current thread; otherwise it is wrapped in a ResultRunnable of kind 7.
                if (loadCallback != null) {
                    if (executor == null) {
                        loadCallback.onLoaded(outcome);
                    } else {
                        executor.execute(new ResultRunnable(outcome, 7, loadCallback));
                    }
                }
                break;
            }
        }
    }

}
