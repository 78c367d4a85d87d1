package app.launcher;

/** A request to track (store) or untrack an item; the database gives a stored one its row id. */
public interface TrackRequest {
    void setId(int id);
}
