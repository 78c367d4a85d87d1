package app.launcher;

/** Steps of building a settings screen. */
public final class PreferenceGroups {
    private PreferenceGroups() {
    }

    /** Adds the finished row to the screen and starts the next one, with the key given. */
    public static BasePreference addAndCreate(ActivityCallbacks screen, BasePreference finished, String nextKey) {
        screen.addPreference(finished);
        return new BasePreference(nextKey);
    }
}
