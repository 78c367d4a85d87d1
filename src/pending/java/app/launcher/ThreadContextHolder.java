/*
 * Gives each thread its own lazily created ThreadContext. current returns the calling thread's
 * stored context, or on first call creates, stores and returns a ThreadContextImpl.
 */
package app.launcher;

public abstract class ThreadContextHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadContext current() {
        ThreadLocal threadLocal = ThreadContextHolder.threadLocal;
        ThreadContext threadContext;
        if ((threadContext = (ThreadContext) threadLocal.get()) == null)
            threadLocal.set(threadContext = new ThreadContextImpl(Thread.currentThread()));
        return threadContext;
    }
}
