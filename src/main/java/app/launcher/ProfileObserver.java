package app.launcher;

import android.content.Intent;

/**
 * Told of profile and locale broadcasts (intent and its action). Implementations name the callback differently;
 * callers call {@link #onReceive}, which reaches whichever one the implementation overrides.
 */
public interface ProfileObserver {
    /** The log the profile and package listeners write to. */
    DebugLog instance = new DebugLog();

    default void onReceive(Intent intent, String action) {
        onProfileBroadcast(intent, action);
    }

    default void onProfileBroadcast(Intent intent, String action) {
        onManagedProfileChanged(intent, action);
    }

    /** The last of the chain: an observer that overrides none of the three ignores the broadcast. */
    default void onManagedProfileChanged(Intent intent, String action) {
    }
}
