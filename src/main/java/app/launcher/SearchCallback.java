package app.launcher;

/** Receives the results of a search. */
public interface SearchCallback {
    /** The search produced its result. */
    void onResult(BaseModel result);
}
