package app.launcher;

import android.os.Handler;
import android.os.Looper;

public abstract class Threads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final SizedCache cache = new SizedCache(15);
}
