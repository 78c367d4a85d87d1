/*
 * Packs several unrelated helpers into one class whose two untyped fields hold different objects
 * depending on which constructor built it, and each method casts those fields to the types its
 * matching constructor stored. The int constructor picks a byte buffer and stream for
 * serializeToBytes, a Canvas and Paint for createBitmapJob, or a map and list for putEntry.
 * tryAcquireFileLock yields the channel and lock that releaseLock frees. The PageLoader
 * constructor serves retryRegisterTrigger, and the no-argument one serves resolveCachedId. Calling
 * a method on an instance built for another role fails with ClassCastException.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Handler;
import android.util.SparseIntArray;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TriggerRegistrar implements TriggerSource, Provider, WrapperSource {

    /**
     * What these two hold depends on the constructor used; every method below assumes the matching
     * pair.
     */
    public final Object primary;
    public final Object secondary;

    public TriggerRegistrar(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * channel.lock() blocks until this process holds an exclusive lock on the file in the app's
     * files directory. On IOException, Error or OverlappingFileLockException the method returns
     * null after undoing whatever it managed to open.
     */
    public static TriggerRegistrar tryAcquireFileLock(Context context) {
        FileLock fileLock = null;
        FileChannel channel = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            fileLock = channel.lock();
            return new TriggerRegistrar(channel, fileLock);
        } catch (IOException | Error e) {
        } catch (OverlappingFileLockException e2) {
        }
        // Cleanup for the failure path: a lock is only set once the channel exists, so release
        // comes before close.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException e3) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e4) {
            }
        }
        return null;
    }

    /**
     * Kind 0 hands the payload to the result task, and any other kind hands over the kind itself.
     * Either way the task is posted on the Handler in secondary with the listener in primary.
     */
    public final void dispatchTrigger(TriggerEvent triggerEvent) {
        if (triggerEvent.kind == 0) {
            ((Handler) this.secondary).post(new TriggerResultTask(this, (ResultListener) this.primary, triggerEvent.payload));
        } else {
            ((Handler) this.secondary).post(new TriggerResultTask(this, (ResultListener) this.primary, triggerEvent.kind));
        }
    }

    /**
     * Gives the Canvas in primary a fresh i-by-i bitmap for the callback to draw on. It then
     * detaches the bitmap so the same Canvas can back the next job while the returned drawable
     * keeps the pixels.
     */
    public final BitmapBackedDrawable createBitmapJob(int i,
            DrawCallback callback) {
        Bitmap createBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
        ((Canvas) this.primary).setBitmap(createBitmap);
        callback.onDraw(new CanvasDrawTarget(this, i));
        ((Canvas) this.primary).setBitmap(null);
        return new BitmapBackedDrawable(createBitmap);
    }

    @Override
    public final void unregisterCallback(DeferredState deferredState) {
        QueueOwner queueOwner = (QueueOwner) this.primary;
        ResultDeferred deferred = (ResultDeferred) this.secondary;
        Object lock = queueOwner.lock;
        // The removal runs under the owner's lock, so it does not interleave with other code that
        // holds that lock while using the callback list.
        synchronized (lock) {
            queueOwner.callbacks.remove(deferred);
        }
    }

    @Override
    public final MapValueType createRequest(RequestPayload requestPayload) {
        // Builds a copy of the value in primary and adds the payload under the key string held in
        // secondary.
        MapValueType init = ((MapValueType) this.primary).copy();
        init.put(
                (String) this.secondary, requestPayload);
        return init;
    }

    /**
     * The in-progress flag is cleared before branching. If the retry setting is off, any retry is
     * cancelled and the failure is logged as an error. Otherwise the trigger is queued as pending.
     * Delays run 1, 2, 4 … 64 seconds. After the 64-second retry is scheduled the delay becomes
     * 128, so the next failure resets it to 1 and schedules nothing.
     */
    public final void retryRegisterTrigger(Throwable th) {
        PageLoader pageLoader = (PageLoader) this.secondary;
        pageLoader.prepare();
        PageLoader pageLoader2 = (PageLoader) this.secondary;
        pageLoader2.inProgress = false;
        if (pageLoader2.getSettings().isEnabled(null, LoadState.TRIGGER_RETRY)) {
            ((PageLoader) this.secondary).getPendingTriggers().add((Trigger) this.primary);
            // The delay doubles after each failure; past 64 seconds it starts over at 1
            if (((PageLoader) this.secondary).retryDelaySeconds <= 64) {
                AppIdFormatter logger = ((PageLoader) this.secondary).createRequestLogger();
                LogSafeId appIdArg = AppIdFormatter.wrap(((PageLoader) this.secondary).getAppInfo().getAppId());
                LogSafeId delayArg = AppIdFormatter.wrap(String.valueOf(((PageLoader) this.secondary).retryDelaySeconds));
                LogSafeId errorArg = AppIdFormatter.wrap(th.toString());
                logger.warnLog.logArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", appIdArg, delayArg, errorArg);
                PageLoader pageLoader3 = (PageLoader) this.secondary;
                int i = pageLoader3.retryDelaySeconds;
                // The retry task is created once and reused for every later schedule.
                if (pageLoader3.retryTask == null) {
                    pageLoader3.retryTask = new DelayedRetry(pageLoader3, (AppContext) pageLoader3.secondary, 0);
                }
                // The delay is kept in seconds, so it is converted to milliseconds here, for
                // example 8 becomes 8000.
                pageLoader3.retryTask.schedule(i * 1000);
                ((PageLoader) this.secondary).retryDelaySeconds <<= 1;
                return;
            }
            ((PageLoader) this.secondary).retryDelaySeconds = 1;
            AppIdFormatter logger2 = ((PageLoader) this.secondary).createRequestLogger();
            LogSafeId appIdArg2 = AppIdFormatter.wrap(((PageLoader) this.secondary).getAppInfo().getAppId());
            LogSafeId errorArg2 = AppIdFormatter.wrap(th.toString());
            logger2.warnLog.logPair(appIdArg2, errorArg2, "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        ((PageLoader) this.secondary).cancelRetry();
        ((PageLoader) this.secondary).createRequestLogger().errorLog.logMessage("registerTriggerAsync failed with throwable", th);
    }

    /**
     * Looks up a cached id for the key's minimum version, where -1 means not cached. Example: with
     * the cache holding {30: 0}, asking for 21 finds 30 > 21 mapped to 0, so 0 is stored for 21
     * without calling the resolver. Any other miss asks the resolver, and its result is cached
     * too.
     */
    public final int resolveCachedId(Context context, ResolveKey resolveKey) {
        DialogHelper2.checkNotNull(context);
        DialogHelper2.checkNotNull(resolveKey);
        int minVersion = resolveKey.getMinVersion();
        int i = ((SparseIntArray) this.primary).get(minVersion, -1);
        if (i == -1) {
            // A higher version already cached as 0 means this one resolves to 0 as well
            i = 0;
            // Scans every cached key. If none qualifies, i becomes -1 so the resolver is consulted
            // below.
            int i2 = 0;
            while (true) {
                if (i2 >= ((SparseIntArray) this.primary).size()) {
                    i = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.primary).keyAt(i2);
                if (keyAt > minVersion && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                    break;
                }
                i2++;
            }
            if (i == -1) {
                i = ((IdResolver) this.secondary).resolveNewId(context, minVersion);
            }
            ((SparseIntArray) this.primary).put(minVersion, i);
        }
        return i;
    }

    /**
     * The lock is released before the channel is closed. An IOException from either step is
     * ignored.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
        }
    }

    /**
     * A null value is rejected before the map changes. Storing a value also drops the key from the
     * list held in secondary.
     */
    public final void putEntry(String str, Object obj) {
        Objects.requireNonNull(obj);
        ((Map) this.primary).put(str,
                obj);
        ((List) this.secondary).remove(str);
    }

    /**
     * The shared buffer is reset first so the result holds only this entry. The layout is: the
     * first string (low byte of each char), a 0 byte, the second string or empty, a 0 byte,
     * createdAt, expiresAt as 8-byte big-endian longs, then the raw data.
     */
    public final byte[] serializeToBytes(SerializedEntry serializedEntry) {
        ((ByteArrayOutputStream) this.primary).reset();
        try {
            ((DataOutputStream) this.secondary).writeBytes(serializedEntry.primary);
            ((DataOutputStream) this.secondary).writeByte(0);
            String str = serializedEntry.secondary;
            if (str == null) {
                str = "";
            }
            ((DataOutputStream) this.secondary).writeBytes(str);
            ((DataOutputStream) this.secondary).writeByte(0);
            ((DataOutputStream) this.secondary).writeLong(serializedEntry.createdAt);
            ((DataOutputStream) this.secondary).writeLong(serializedEntry.expiresAt);
            ((DataOutputStream) this.secondary).write(serializedEntry.data);
            ((DataOutputStream) this.secondary).flush();
            return ((ByteArrayOutputStream) this.primary).toByteArray();
        } catch (IOException e) {
            // IOException is declared by the stream API and is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object get() {
        // The context comes from the holder's delegate and must be non-null. It is paired with the
        // module info supplied by the provider in secondary.
        Context context = (Context) ((ContextProvider) this.primary).contextHolder.delegate;
        ObjectUtils.checkNotNull(context);
        return new ResultWrapper(context, (ModuleInfo) ((Provider) this.secondary).get());
    }

    /**
     * This is the pairing used by retryRegisterTrigger: the trigger to requeue and the loader that
     * owns the retry state.
     */
    public TriggerRegistrar(PageLoader pageLoader, Trigger trigger) {
        this.primary = trigger;
        this.secondary = pageLoader;
    }

    /**
     * Sets up resolveCachedId with an empty version-to-id cache and the default source as
     * resolver.
     */
    public TriggerRegistrar() {
        DefaultSource defaultSource = DefaultSource.DEFAULT;
        this.primary = new SparseIntArray();
        this.secondary = defaultSource;
    }

    /**
     * Wraps this registrar in an ObserverListener and observes the host's lifecycle data with no
     * owner, so it stays registered until removed.
     */
    public TriggerRegistrar(AppHost host, LifecycleHolder lifecycleHolder) {
        this.primary = lifecycleHolder;
        this.secondary = new ObserverListener(0, this);
        ((FlowHost) host).lifecycle.observeForever((DataObserver) this.secondary);
    }

    public TriggerRegistrar(ComponentRegistry registry) {
        this.primary = registry;
        this.secondary = new HashMap();
    }

    /**
     * Chooses a role by mode. Mode 3 gives a byte buffer with an initial capacity of 512 and a
     * data stream over it. Mode 4 gives a filtered Canvas with a Paint. Any other value gives a
     * map with a key list.
     */
    public TriggerRegistrar(int i) {
        if (i != 3) {
            if (i != 4) {
                this.primary = new HashMap();
                this.secondary = new ArrayList();
                return;
            }
            Canvas canvas = new Canvas();
            canvas.setDrawFilter(new PaintFlagsDrawFilter(4, 2));
            this.primary = canvas;
            this.secondary = new Paint();
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        this.primary = byteArrayOutputStream;
        this.secondary = new DataOutputStream(byteArrayOutputStream);
    }
}
