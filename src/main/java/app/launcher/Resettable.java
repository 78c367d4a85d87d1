package app.launcher;

/** Something that can be put back to its first state (a search field, a list). */
public interface Resettable {
    void reset();
}
