package app.launcher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures from the network into image views: downloads and decodes on background threads, keeps recent
 * pictures in a memory cache, shows a cached placeholder meanwhile, and tells the request's callbacks how it went
 * (started, loaded, failed, cancelled). Each view remembers the outcome of its last load (a ChangelogResult on
 * success, the Throwable on failure).
 */
public final class PictureLoader {
    private final LruCache<String, Bitmap> memory;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<View, Object> outcomes = new WeakHashMap<>();
    private final Map<View, PictureRequest> running = new WeakHashMap<>();

    public PictureLoader(int memoryBytes) {
        this.memory = new LruCache<String, Bitmap>(memoryBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    /** Starts the load (a load running into the same view is cancelled). */
    public PictureRequest load(PictureRequest request) {
        if (request.target != null) {
            synchronized (running) {
                PictureRequest previous = running.put(request.target, request);
                if (previous != null && previous != request) {
                    cancel(previous);
                }
            }
            Bitmap placeholder = request.placeholderKey != null && request.placeholderKey.key != null
                    ? memory.get(request.placeholderKey.key) : null;
            if (placeholder != null) {
                request.target.setImageBitmap(placeholder);
            }
        }
        if (request.callback != null) {
            request.callback.onPrimaryAction();
        }
        Bitmap cached = memory.get(request.memoryKey());
        if (cached != null) {
            deliver(request, cached);
            return request;
        }
        executor.execute(() -> {
            try {
                Bitmap bitmap = download(request.url);
                memory.put(request.memoryKey(), bitmap);
                main.post(() -> deliver(request, bitmap));
            } catch (IOException | RuntimeException e) {
                main.post(() -> fail(request, e));
            }
        });
        return request;
    }

    /** Cancels the load: its callbacks are told, and it no longer sets its view. */
    public void cancel(PictureRequest request) {
        if (request.cancelled) return;
        request.cancel();
        if (request.callback != null) {
            main.post(request.callback::onCancel);
        }
    }

    /** The outcome of the last load into the view: a ChangelogResult, a Throwable, or null (none yet). */
    public Object outcomeOf(View view) {
        synchronized (outcomes) {
            return outcomes.get(view);
        }
    }

    private void deliver(PictureRequest request, Bitmap bitmap) {
        if (request.cancelled) return;
        Drawable drawable = new BitmapDrawable(request.context.getResources(), bitmap);
        ChangelogResult result = new ChangelogResult(drawable);
        if (request.target != null) {
            request.target.setImageDrawable(drawable);
            synchronized (outcomes) {
                outcomes.put(request.target, result);
            }
            synchronized (running) {
                running.remove(request.target, request);
            }
        }
        if (request.callback != null) {
            request.callback.onResult(result);
        }
    }

    private void fail(PictureRequest request, Throwable error) {
        if (request.cancelled) return;
        if (request.target != null) {
            synchronized (outcomes) {
                outcomes.put(request.target, error);
            }
            synchronized (running) {
                running.remove(request.target, request);
            }
        }
        if (request.callback != null) {
            request.callback.onDismiss();
        }
    }

    private static Bitmap download(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Not a picture: " + address);
                }
                return bitmap;
            }
        } finally {
            connection.disconnect();
        }
    }
}
