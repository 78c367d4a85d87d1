package app.launcher;

import java.util.Set;

/** Told about what a usage session tracks: notification input and groups, the screen state, usage sets, media. */
public interface SessionListener {
    boolean consumeInput(NotificationActionHolder holder, CharSequence text);

    void onGroupChanged(PackageUser packageUser, NotificationGroup group, boolean changed);

    void onScreenStateChanged(ScreenState screenState, long wallClockMillis, long elapsedRealtimeMillis);

    void onUsageSetsChanged(Set added, Set removed, Set running);

    void onMediaItemChanged(MediaItemHost host);
}
