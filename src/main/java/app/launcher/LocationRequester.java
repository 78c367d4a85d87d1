package app.launcher;

import android.content.Context;

/** Asks for the device location (and the permission for it). */
public interface LocationRequester {
    /** What location requests are made through (the activity in front), or null when none can be made now. */
    Object getLocationRequester(Context context);

    /** Asks the user for what the listener needs (a location) the next time the listener's screen shows. */
    void register(LocatableProvider.Requirement requirement, BackgroundTaskListener listener);

    /** Drops the listener's pending request for what it needed (it no longer needs it). */
    void clear(Requirement requirement, Object listener);
}
