package app.launcher;

/** Sorting of lists in place (the same as ListSorter). */
public final class ListSorting extends ListSorter {
    private ListSorting() {
    }
}
