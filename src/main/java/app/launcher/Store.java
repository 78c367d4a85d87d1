package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class Store {

    public final LazyHolder2 contextStore;

    public Store(Context context) {

        ContextFactory factory = new ContextFactory(context, 1);
        LazyHolder2 contextStore = LazyFactory.create(LazyMode.NONE, factory);
        this.contextStore = contextStore;

    }

    public final Boolean query(String sessionId, LoadState flag) {
        // query, lookup, count and lookupById all just read the flag; none writes.
        return readFlag(sessionId, flag);
    }

    public final Boolean lookup(String sessionId, LoadState flag) {
        return readFlag(sessionId, flag);
    }

    public final Boolean count(String sessionId, LoadState flag) {
        return readFlag(sessionId, flag);
    }

    public final Boolean lookupById(String sessionId, LoadState flag) {
        return readFlag(sessionId, flag);
    }

    /** The flag's value for the session, and the value stored for it dropped (the default holds from then on). */
    public final Boolean remove(String sessionId, LoadState flag) {
        Boolean value = readFlag(sessionId, flag);
        ((SharedPreferences) contextStore.getValue()).edit().remove(flagKey(sessionId, flag)).apply();
        return value;
    }

    /** The value stored for the flag in the session, else the flag's default. */
    private Boolean readFlag(String sessionId, LoadState flag) {
        return ((SharedPreferences) contextStore.getValue()).getBoolean(flagKey(sessionId, flag), flag.defaultValue);
    }

    private static String flagKey(String sessionId, LoadState flag) {
        // A null session gives the bare flag name, shared by all sessions; flag "dark" in session
        // "a7" becomes "a7:dark".
        return sessionId == null ? flag.name : sessionId + ":" + flag.name;
    }

}
