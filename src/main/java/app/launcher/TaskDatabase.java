package app.launcher;

/** A database that paged lookups run against: transactions, opening, new id requests, and its query executor. */
public interface TaskDatabase {
    void beginTransaction();

    /** Opens the database if it is not open yet. */
    void ensureOpen();

    /** A new request for row ids (for writing when write is set). */
    IdRequest newRequest(boolean write);

    /** Runs the task on the database's query executor. */
    void execute(Runnable task);

    /** The database's answer to the request, narrowed by its parameters. */
    Object query(IdRequest request, android.os.Bundle params);
}
