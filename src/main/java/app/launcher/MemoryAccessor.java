/*
 * Thin wrapper over a sun.misc.Unsafe instance that reads and writes int and long values at raw
 * offsets in objects, plus two probes of runtime support. isAvailable checks by reflection that
 * the instance exposes the offset, array and get/put methods, including each one the wrappers
 * call. hasAddressField also looks for a suitable address field on java.nio.Buffer. Both probes
 * return false when unsafe is null and log a warning when a reflective lookup throws, so callers
 * should probe before using the accessors.
 */
package app.launcher;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    /**
     * This class never assigns the field. The read and write methods call it without a null check,
     * while both probes return false when it is null.
     */
    public sun.misc.Unsafe unsafe;


    /**
     * Takes the offset before the target object, the reverse of Unsafe.getInt's order. readLong
     * uses the same layout, and writeInt puts the value before both.
     */
    public final int readInt(long offset, Object obj) {
        return unsafe.getInt(obj, offset);
    }

    public final boolean isAvailable() {
        if (this.unsafe == null) {
            return false;
        }
        try {
            Class<?> unsafeClass = this.unsafe.getClass();
            // A missing method makes getMethod throw, and the catch below turns that into a false
            // result.
            unsafeClass.getMethod("objectFieldOffset", new Class[]{Field.class});
            unsafeClass.getMethod("arrayBaseOffset", new Class[]{Class.class});
            unsafeClass.getMethod("arrayIndexScale", new Class[]{Class.class});
            unsafeClass.getMethod("getInt", new Class[]{Object.class, Long.TYPE});
            unsafeClass.getMethod("putInt", new Class[]{Object.class, Long.TYPE, Integer.TYPE});
            unsafeClass.getMethod("getLong", new Class[]{Object.class, Long.TYPE});
            unsafeClass.getMethod("putLong", new Class[]{Object.class, Long.TYPE, Long.TYPE});
            unsafeClass.getMethod("getObject", new Class[]{Object.class, Long.TYPE});
            unsafeClass.getMethod("putObject", new Class[]{Object.class, Long.TYPE, Object.class});
            return true;
        } catch (Throwable e) {
            // reading the field initializes UnsafeSupport before logging
            Unsafe sharedUnsafe = UnsafeSupport.UNSAFE;
            Logger logger = Logger.getLogger(UnsafeSupport.class.getName());
            // The warning names a fixed source class and method instead of this class, and it
            // appends the exception text.
            logger.logp(Level.WARNING, "com.google.protobuf.UnsafeUtil", "logMissingMethod",
                    "platform method missing - proto runtime falling back to safer methods: " + e);
            return false;
        }
    }

    public final void putLong(Object obj, long offset, long value) {
        unsafe.putLong(obj, offset, value);
    }

    public final boolean hasAddressField() {
        if (this.unsafe == null) {
            return false;
        }
        Field field;
        try {
            Class<?> unsafeClass = this.unsafe.getClass();
            unsafeClass.getMethod("objectFieldOffset", new Class[]{Field.class});
            unsafeClass.getMethod("getLong", new Class[]{Object.class, Long.TYPE});
            // reading the field initializes UnsafeSupport
            Unsafe sharedUnsafe = UnsafeSupport.UNSAFE;
            field = null;
            Field effectiveAddressField;
            try {
                // effectiveDirectAddress is tried first. A lookup failure is swallowed so that the
                // plain address field can be tried next.
                effectiveAddressField = Buffer.class.getDeclaredField("effectiveDirectAddress");
            } catch (Throwable unused) {
                effectiveAddressField = null;
            }
            if (effectiveAddressField != null) {
                field = effectiveAddressField;
            } else {
                Field addressField;
                try {
                    addressField = Buffer.class.getDeclaredField("address");
                } catch (Throwable unused2) {
                    addressField = null;
                }
                // The address field counts only if its type is primitive long. An int-typed field,
                // for example, leaves field null and the method returns false.
                if (addressField != null && addressField.getType() == Long.TYPE) {
                    field = addressField;
                }
            }
        } catch (Throwable e) {
            Unsafe sharedUnsafe = UnsafeSupport.UNSAFE;
            Logger logger = Logger.getLogger(UnsafeSupport.class.getName());
            logger.logp(Level.WARNING, "com.google.protobuf.UnsafeUtil", "logMissingMethod",
                    "platform method missing - proto runtime falling back to safer methods: " + e);
            return false;
        }
        return field != null;
    }

    public final long readLong(long offset, Object obj) {
        return unsafe.getLong(obj, offset);
    }

    public final void writeInt(int value, long offset, Object obj) {
        unsafe.putInt(obj, offset, value);
    }
}
