package app.launcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Asks the session store for the sessions of the named packs. */
public final class PackStatesQuery {
    public final PackSessionStore store;
    public final List<String> packNames;

    public PackStatesQuery(PackSessionStore store, List packNames) {
        this.store = store;
        this.packNames = packNames;
    }

    /** The sessions of the packs that have one, by pack name. */
    public Map<String, PackSession> run() {
        Map<String, PackSession> result = new HashMap<>();
        for (String name : packNames) {
            PackSession session = store.sessions.get(name);
            if (session != null) {
                result.put(name, session);
            }
        }
        return result;
    }
}
