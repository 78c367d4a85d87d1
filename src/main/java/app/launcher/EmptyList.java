package app.launcher;

/** The shared empty list under its other name (Kotlin's EmptyList object); see EmptyLists. */
public final class EmptyList extends EmptyLists {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }
}
