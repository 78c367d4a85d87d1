package app.launcher;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The platform's Unsafe instance, or null where it cannot be reached. */
public final class UnsafeSupport {
    public static final Unsafe UNSAFE = getUnsafe();

    private UnsafeSupport() {
    }

    private static Unsafe getUnsafe() {
        try {
            for (Field field : Unsafe.class.getDeclaredFields()) {
                field.setAccessible(true);
                Object value = field.get(null);
                if (Unsafe.class.isInstance(value)) {
                    return (Unsafe) value;
                }
            }
        } catch (Throwable e) {
            return null;
        }
        return null;
    }
}
