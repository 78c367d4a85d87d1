package app.launcher;

import android.os.UserHandle;

import java.util.List;

/**
 * A notification of a batch as its list shows it: its key, the app and user it came from, whether its row is
 * expanded, its messages, its priority, when it was posted and its summary line.
 */
public final class SearchState {
    public final String key;
    public final String packageName;
    public final UserHandle user;
    public final boolean expanded;
    public final List entries;
    public final int priority;
    public final long postTime;
    public final CharSequence summary;

    public SearchState(String key, String packageName, UserHandle user, boolean expanded, List entries, int priority,
                       long postTime, CharSequence summary) {
        this.key = key;
        this.packageName = packageName;
        this.user = user;
        this.expanded = expanded;
        this.entries = entries;
        this.priority = priority;
        this.postTime = postTime;
        this.summary = summary;
    }
}
