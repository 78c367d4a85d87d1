package app.launcher;

/** An open session on the launcher database: the transaction context, the record inserter and the entry writer it runs through. */
public class DatabaseSession {
    /** Inserts a record and returns its new row id. */
    public interface RecordInserter {
        long insertRecord(Object record);
    }

    /** Writes an app entry back to its row. */
    public interface EntryWriter {
        void write(AppEntry entry);
    }

    public final ContextHolder context;
    public final ContextHolder connection;
    public final RecordInserter database;
    public final EntryWriter entryWriter;

    public DatabaseSession(ContextHolder context, RecordInserter database, EntryWriter entryWriter) {
        this.context = context;
        this.connection = context;
        this.database = database;
        this.entryWriter = entryWriter;
    }
}
