package app.launcher;

/** A row of the SimilarApp table: an app similar to the original app, its place in the list and its flags. */
public final class SimilarAppEntry {
    public final int similarAppIndex;
    /** 1: the backend had nothing for the original app (a marker row); 2: a fallback app. */
    public final int flags;
    public final long timestamp;
    public final String originalAppPackageName;
    public final String similarAppPackageName;

    public SimilarAppEntry(int similarAppIndex, int flags, long timestamp, String originalAppPackageName, String similarAppPackageName) {
        this.similarAppIndex = similarAppIndex;
        this.flags = flags;
        this.timestamp = timestamp;
        this.originalAppPackageName = originalAppPackageName;
        this.similarAppPackageName = similarAppPackageName;
    }

    public int getFlags() {
        return flags;
    }

    public String getSimilarAppPackageName() {
        return similarAppPackageName;
    }
}
