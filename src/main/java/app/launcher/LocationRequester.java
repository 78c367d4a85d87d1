package app.launcher;

import android.content.Context;

/** Asks for the device location (and the permission for it). */
public interface LocationRequester {
    /** What location requests are made through (the activity in front), or null when none can be made now. */
    Object getLocationRequester(Context context);

    /** Shows the listener's prompt for what it needs (a location) while it needs it. */
    void register(TipKind requirement, BatchObserver listener);

    /** Takes the listener's prompt away once it no longer needs what it asked for. */
    void clear(TipKind requirement, BatchObserver listener);
}
