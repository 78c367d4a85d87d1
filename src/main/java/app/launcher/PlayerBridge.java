/*
 * A single adapter class fulfils many unrelated callback interfaces by casting one untyped
 * delegate field to whatever each method needs, such as a MediaCodec, ImageSampleReader,
 * AdapterNotifier, VideoOutputRenderer, BreadcrumbWriter, MeasurementService, SwipeDismissBehavior
 * or WindowManager. Which methods work depends on what was stored in the delegate, either by a
 * constructor or by attach. Calling a method whose expected type doesn't match the stored object
 * throws ClassCastException. Several interface methods are empty no-ops. The static buildEventJson
 * helper serializes a Bundle into the JSON that logEvent writes.
 */
package app.launcher;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerBridge implements RangeUpdateCallback, DismissCommand, AnalyticsEventLogger, BreadcrumbReceiver, SampleExtractor, AppEventLogger, InputBufferEnqueuer, FrameEventListener, DisplayProvider, ResultCallback, MenuPresenterCallback, PlaybackEvents, ManifestTimingCallback, CodePointSink {
    /**
     * Shared target of every forwarding method; each method casts it to its own type, so one
     * instance works only with the methods that match the object it holds.
     */
    public Object delegate;

    public PlayerBridge() {
    }

    public PlayerBridge(Object obj) {
        this.delegate = obj;
    }

    // The variant number picks the initial delegate; 23 leaves it unset.
    public PlayerBridge(int i) {
        // 13 gives an empty list for splitCodePoints; 15 also ends with a null delegate; any other
        // value creates an ImageSampleReader for "image/png".
        if (i == 13) {
            this.delegate = new ArrayList<>();
        } else if (i == 15) {
            this.delegate = null;
        } else if (i != 23) {
            this.delegate = new ImageSampleReader("image/png");
        }
    }

    /**
     * Copies every Bundle entry into a "parameters" object and wraps it with the event name, e.g.
     * a bundle {count=2} named "open" becomes {"name":"open","parameters":{"count":2}}.
     */
    public static String buildEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", str);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void onStart() {
        ((VideoOutputRenderer) this.delegate).updateDroppedCounters(0, 1);
    }

    @Override
    public void onSeek(int i) {
        ((PlaybackController) this.delegate).onSeek(i);
    }

    @Override
    public void setTimestamp(long j) {
        ((ImageSampleReader) this.delegate).setTimestamp(j);
    }

    public void updateTimestamp() {
        LiveManifestSource source = (LiveManifestSource) this.delegate;
        long j;
        // Reads running and time under the same lock so they are seen as a pair; when the clock
        // isn't running the timestamp becomes Long.MIN_VALUE + 1.
        synchronized (TimeSync.lock) {
            j = TimeSync.running ? TimeSync.time : -9223372036854775807L;
        }
        int defaultMode = LiveManifestSource.defaultMode;
        source.timestamp = j;
        source.processManifest(true);
    }

    /**
     * onEvent, onProgress, onError and onBufferReady all forward to the AdapterNotifier's inner
     * delegate as change, removal, move and insertion notifications respectively.
     */
    @Override
    public void onEvent(int i, int i2, Object obj) {
        ((AdapterNotifier) this.delegate).delegate.itemsChanged(i, i2, obj);
    }

    @Override
    public void queueInput(int i, int i2, long j, int i3) {
        ((MediaCodec) this.delegate).queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public void onProgress(int i, int i2) {
        ((AdapterNotifier) this.delegate).delegate.itemsRemoved(i, i2);
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onEnd() {
        ((PlaybackController) this.delegate).onEnd();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onError(int i, int i2) {
        ((AdapterNotifier) this.delegate).delegate.itemMoved(i, i2);
    }

    @Override
    public void onBufferReady(int i, int i2) {
        ((AdapterNotifier) this.delegate).delegate.itemsInserted(i, i2);
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    @Override
    public void onPermissionsResult(Object obj) {
        Map map = (Map) obj;
        String[] keys = (String[]) map.keySet().toArray(new String[0]);
        ArrayList values = new ArrayList(map.values());
        int[] results = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            // Maps each flag to the PackageManager codes, 0 (granted) for true and -1 (denied) for
            // false; a null value would throw on unboxing.
            results[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
        }
        // pollFirst returns null on an empty queue, so a result that arrives with no pending
        // request is ignored.
        Pending pending = (Pending) ((FragmentHost) this.delegate).pending.pollFirst();
        if (pending != null) {
            ((FragmentHost) this.delegate).callback.findByKey(pending.delegate);
        }
    }

    /**
     * Requires the renderer's output surface to be set; posts a first-frame notification only when
     * the dispatcher has a handler, but marks the first frame reported either way.
     */
    @Override
    public void onFrameAvailable() {
        VideoOutputRenderer renderer = (VideoOutputRenderer) this.delegate;
        Checks.checkNotNull(renderer.outputSurface);
        Surface surface = renderer.outputSurface;
        VideoEventDispatcher dispatcher = renderer.eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            // The time is captured here, before posting, so it reflects when the frame arrived
            // rather than when the handler runs.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new RenderedFirstFrameTask(dispatcher, surface, elapsedRealtime));
        }
        renderer.firstFrameReported = true;
    }

    @Override
    public void logEvent(Bundle bundle, String str) {
        BreadcrumbWriter writer = (BreadcrumbWriter) this.delegate;
        // A null writer, as before attach, drops the event; a JSONException from building the
        // payload also drops it silently.
        if (writer != null) {
            try {
                String message = "$A$:" + buildEventJson(bundle, str);
                LogCore core = writer.core;
                // These getClass calls throw NullPointerException early if core or controller is
                // null.
                core.getClass();
                // The task carries the milliseconds elapsed since the core's start time and is
                // written asynchronously on the controller's worker.
                long offsetMillis = System.currentTimeMillis() - core.startTime;
                LogController controller = core.controller;
                controller.getClass();
                LogWriteTask task = new LogWriteTask(controller, offsetMillis, message);
                controller.worker.submit(task);
            } catch (JSONException unused) {
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public int readSample(SampleInput input, SeekPosition seekPosition) throws IOException {
        return ((ImageSampleReader) this.delegate).readSample(input, seekPosition);
    }

    @Override
    public void queueSecureInput(int i, CryptoData cryptoData, long j, int i2) {
        ((MediaCodec) this.delegate).queueSecureInputBuffer(i, 0, cryptoData.cryptoInfo, j, i2);
    }

    @Override
    public void applyParameters(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    @Override
    public void logAppEvent(String str, String str2, Bundle bundle) {
        MeasurementService service;
        // TextUtils.isEmpty covers null too; without an app id the event is only reported to the
        // error channel, when a context exists, and never scheduled.
        if (TextUtils.isEmpty(str)) {
            MeasurementContext context = ((MeasurementService) this.delegate).context;
            if (context != null) {
                EventLogger logger = context.logger;
                // Ensures the logger is ready before its error channel is used.
                MeasurementContext.ensureInitialized(logger);
                logger.errorChannel.log("AppId not known when logging event", str2);
            }
        } else {
            service = (MeasurementService) this.delegate;
            // Otherwise a DeferredEventTask carrying this bridge, the id, name and bundle runs on
            // the service's worker.
            service.scheduler().runOnWorker(new DeferredEventTask(this, str, str2, bundle, 7));
        }
    }

    @Override
    public SampleExtractor asCallbacks() {
        return this;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean z) {
        ((WindowMenuDelegate) this.delegate).closeActionMenu(menu);
    }

    @Override
    public boolean onMenuOpened(MenuModel menu) {
        Window.Callback callback = ((WindowMenuDelegate) this.delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Returns true whether or not the window has a callback to notify.
        return true;
    }

    public List splitCodePoints(String str) {
        ((List) this.delegate).clear();
        IconCollector collector = new IconCollector(26, this);
        int i = 0;
        while (i < str.length()) {
            int codePointAt = Character.codePointAt(str, i);
            // Advances one or two chars per code point, so a surrogate pair counts once: "a😀" has
            // length 3 but yields two code points.
            i += Character.charCount(codePointAt);
            collector.invoke(codePointAt);
        }
        return (List) this.delegate;
    }

    @Override
    public void setCallback(TrackOutputSink output) {
        ((ImageSampleReader) this.delegate).setCallback(output);
    }

    @Override
    public void attach(BreadcrumbWriter writer) {
        // Replaces any delegate set before, which makes the logEvent path usable.
        this.delegate = writer;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public boolean dismissView(View view) {
        // Only a view the behavior allows dismissing is slid a full width off screen and made
        // transparent, returning true; otherwise nothing changes and false is returned.
        if (((SwipeDismissBehavior) this.delegate).canSwipeDismissView(view)) {
            WeakHashMap animatorMap = ViewOps.animatorMap;
            boolean toLeft = false;
            boolean isRtl = ViewDirection.getLayoutDirection(view) == 1;
            int swipeDirection = swipeDirectionOf((SwipeDismissBehavior) this.delegate);
            // Direction 0 (start to end) in a right-to-left layout, or 1 (end to start) in a
            // left-to-right one, moves the view left; e.g. left-to-right with 1 offsets by -width.
            // Any other case, including SWIPE_DIRECTION_ANY, moves it right.
            if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                toLeft = true;
            }
            ViewOps.offsetHorizontally(view, toLeft ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) this.delegate).getClass();
            return true;
        }
        return false;
    }

    @Override
    public void getDisplayInfo(DisplayChangeListener listener) {
        listener.update(((WindowManager) this.delegate).getDefaultDisplay());
    }

    @Override
    public void onResult(ResultEvent event) {
    }

    /** The swipe direction the behavior was set to (Material keeps the field package-private). */
    private static int swipeDirectionOf(SwipeDismissBehavior behavior) {
        // If the field is missing or inaccessible, the fallback SWIPE_DIRECTION_ANY makes
        // dismissView slide the view right.
        try {
            java.lang.reflect.Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            return SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        }
    }
}
