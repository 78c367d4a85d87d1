package app.launcher;

/** The image store's session: its transaction context, the record inserter and the writer of untrack requests. */
public final class StoreImage extends ImageSource {
    /** Writes an untrack request to its row. */
    public interface Writer {
        void write(UntrackRequest request);
    }

    public final ContextHolder context;
    public final DatabaseSession.RecordInserter database;
    public final Writer writer;

    public StoreImage(ContextHolder context, DatabaseSession.RecordInserter database, Writer writer) {
        this.context = context;
        this.database = database;
        this.writer = writer;
    }

    /** The stored shortcut of the given id, or null. */
    public DbItem getShortcut(int id) {
        return new ItemTable(context).getById(id);
    }
}
