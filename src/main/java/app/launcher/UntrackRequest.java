package app.launcher;

/** A request to stop tracking an item. */
public class UntrackRequest implements TrackRequest {
    public final ItemKey itemKey;
    public int id;

    public UntrackRequest(ItemKey itemKey) {
        this.itemKey = itemKey;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }
}
