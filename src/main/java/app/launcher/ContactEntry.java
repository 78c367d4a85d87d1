package app.launcher;

/** A contact chosen for the assistant: its id, display name, lookup key, and whether it is starred. */
public final class ContactEntry {
    public final long id;
    public final String name;
    public final String lookupKey;
    public final boolean starred;

    public ContactEntry(long id, String name, String lookupKey, boolean starred) {
        this.id = id;
        this.name = name;
        this.lookupKey = lookupKey;
        this.starred = starred;
    }
}
