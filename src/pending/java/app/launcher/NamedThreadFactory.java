/*
 * Creates each thread as a NamedThread with the factory's current namePrefix and priority; unset
 * fields pass null and 0.
 */
package app.launcher;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public String namePrefix;
    public int priority;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable task) {
        return new NamedThread(task, this.namePrefix, this.priority);
    }
}
