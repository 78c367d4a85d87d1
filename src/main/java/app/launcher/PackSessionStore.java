package app.launcher;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The download sessions of the app's asset packs and where their files are stored; queries run under its lock. */
public final class PackSessionStore {
    public static final PackLogger LOGGER = new PackLogger("AssetPackSessions");

    public final PackStorage storage;
    public final Map<String, PackSession> sessions = new ConcurrentHashMap<>();

    public PackSessionStore(PackStorage storage) {
        this.storage = storage;
    }

    public synchronized Object execute(PackStatesQuery query) {
        return query.run();
    }

    /** The store's log. */
    public static final class PackLogger {
        public final String tag;

        public PackLogger(String tag) {
            this.tag = tag;
        }

        public void error(String message, Object[] args) {
            Log.e(tag, args.length == 0 ? message : String.format(message, args));
        }
    }
}
