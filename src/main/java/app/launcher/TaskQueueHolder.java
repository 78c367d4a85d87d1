package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A prepared statement shared by a DAO: handed out to one user at a time (others get a fresh one), given back
 * after use. Also names what it is looked up by in its context.
 */
public class TaskQueueHolder {
    public final String name;
    public final Object context;
    private final Function0<QueueTask> factory;
    private QueueTask cached;
    private boolean inUse;

    public TaskQueueHolder(String name, Object context, Function0<QueueTask> factory) {
        this.name = name;
        this.context = context;
        this.factory = factory;
    }

    /** A write statement of the database whose SQL the subclass gives in {@link #query()}. */
    protected TaskQueueHolder(ContextHolder database) {
        this.name = null;
        this.context = database;
        this.factory = () -> new SqlStatementTask(database, query());
    }

    /** The SQL of the statement, for a holder made without a factory. */
    public String query() {
        throw new IllegalStateException(getClass().getName() + " gives no SQL");
    }

    public synchronized QueueTask acquire() {
        if (!inUse) {
            inUse = true;
            if (cached == null) cached = factory.invoke();
            return cached;
        }
        return factory.invoke();
    }

    public QueueTask getQueue() {
        return acquire();
    }

    public synchronized void release(QueueTask statement) {
        if (statement == cached) inUse = false;
    }

    public String getName() {
        return name;
    }
}
