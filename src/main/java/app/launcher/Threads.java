package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

public abstract class Threads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LruCache cache = new LruCache(15);
}
