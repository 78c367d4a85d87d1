package app.launcher;

/** A request for an id: the id it is about and the consent string of its source (e.g. "G1-1"). */
public class IdRequest {
    public String id;
    public String source;
    /** Whether the request is for writing. */
    public boolean write;

    public IdRequest() {
    }

    public IdRequest(String id, String source, boolean write) {
        this.id = id;
        this.source = source;
        this.write = write;
    }
}
