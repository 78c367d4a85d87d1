package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A file-backed data store's registration: the files of the stores active in this process (one store per file), and
 * the function that names a store's file (fileProvider, run once when the store first needs it).
 */
public class DataStoreRegistry {
    /** The absolute paths of the files of the active stores. */
    public static final Set<String> ACTIVE_FILES = new LinkedHashSet<>();
    /** Guards ACTIVE_FILES. */
    public static final Object LOCK = new Object();

    /** Produces the store's file. */
    public Computable fileProvider;

    public DataStoreRegistry(Computable fileProvider) {
        this.fileProvider = fileProvider;
    }
}
