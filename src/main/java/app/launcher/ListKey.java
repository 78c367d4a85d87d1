package app.launcher;

/** The key a list provider is known by: two providers are the same list when their keys are the same object. */
public final class ListKey {
    public final String name;

    public ListKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
