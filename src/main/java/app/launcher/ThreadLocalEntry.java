package app.launcher;

/** A thread-local value a coroutine carries: set when it resumes on a thread, restored when it leaves. */
public class ThreadLocalEntry implements Mapper, ReaderElement {
    public final ThreadLocal<Object> threadLocal;
    public final Object value;

    public ThreadLocalEntry(ThreadLocal<Object> threadLocal, Object value) {
        this.threadLocal = threadLocal;
        this.value = value;
    }

    /** Puts the coroutine's value in place and returns the thread's old one. */
    public Object update() {
        Object old = threadLocal.get();
        threadLocal.set(value);
        return old;
    }

    public void restore(Object oldState) {
        threadLocal.set(oldState);
    }

    /** Puts the value in place for the reader's coroutine; gives the thread's old value. */
    @Override
    public Object map(ReaderOperations reader) {
        return update();
    }
}
