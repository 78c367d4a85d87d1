package app.launcher;

/** Orders notification rows: by section, then newest first, then by key. */
public final class NotificationKey implements Comparable<NotificationKey> {
    public final int section;
    public final long postTime;
    public final String key;

    public NotificationKey(int section, long postTime, String key) {
        this.section = section;
        this.postTime = postTime;
        this.key = key;
    }

    @Override
    public int compareTo(NotificationKey other) {
        if (section != other.section) {
            return Integer.compare(section, other.section);
        }
        if (postTime != other.postTime) {
            return Long.compare(other.postTime, postTime);
        }
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NotificationKey && compareTo((NotificationKey) o) == 0;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
