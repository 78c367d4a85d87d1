package app.launcher;

import java.util.ArrayDeque;

/**
 * A small pool of reusable objects (at most {@code capacity} kept), or, made with a class loader, the loader that
 * optional platform classes (window extensions) are looked up with.
 */
public final class ObjectPool {
    public final int capacity;
    public final ClassLoader classLoader;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
        this.classLoader = null;
    }

    public ObjectPool(ClassLoader classLoader) {
        this.capacity = 0;
        this.classLoader = classLoader;
    }

    /** A pooled object, or null when none is free. */
    public synchronized Object acquire() {
        return free.poll();
    }

    /** Gives an object back; false when the pool is full (or already holds it). */
    public synchronized boolean release(Object instance) {
        if (free.size() >= capacity || free.contains(instance)) return false;
        free.push(instance);
        return true;
    }

    /** Loads a class with the pool's class loader. */
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        return classLoader.loadClass(name);
    }
}
