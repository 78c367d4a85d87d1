package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The framework internals an activity is recreated with on Android 8 (where recreate() loses state): the activity's
 * token and thread fields and ActivityThread's relaunch method, found by reflection (null when missing).
 */
public final class RecreateReflection {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;
    public static final Class<?> activityClass = findClass("android.app.ActivityThread");
    public static final Field tokenField = findField(android.app.Activity.class, "mToken");
    public static final Field activityTokenField = tokenField;
    public static final Field instanceField = findField(android.app.Activity.class, "mMainThread");
    public static final Field activityInstanceField = instanceField;
    public static final Field mainThreadField = findField(android.app.Activity.class, "mMainThread");
    public static final Field altThreadField = findField(android.app.Activity.class, "mCurrentThread");
    public static final Method relaunchMethod = findRelaunch();

    private RecreateReflection() {
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findRelaunch() {
        if (activityClass == null) {
            return null;
        }
        try {
            for (Method method : activityClass.getDeclaredMethods()) {
                if (method.getName().equals("requestRelaunchActivity")) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (Throwable ignored) {
            // not available on this version
        }
        return null;
    }
}
