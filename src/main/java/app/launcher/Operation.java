package app.launcher;

/** A change to a launcher item's row that a transaction applies; the database gives the row its id. */
public abstract class Operation {
    public int id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
