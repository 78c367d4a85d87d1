/*
 * Holds one static ThreadLocal, giving each thread its own value slot.
 */
package app.launcher;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal currentValue;

    static {
        currentValue = new ThreadLocal();
    }
}
