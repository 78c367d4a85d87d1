package app.launcher;

public class StoreHolder implements ActivityRef {
    public final ActivityResources store;

    public StoreHolder(ActivityResources store) {
        this.store = store;
    }
}
