package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class HandlerDefaults {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;

        LinearInterpolator linearInterpolator = Interpolators.INSTANCE;
        new Handler(Looper.getMainLooper(), new HandlerCallback());
    }
}
