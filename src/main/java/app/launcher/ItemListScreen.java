package app.launcher;

public interface ItemListScreen {
    /** The screen's rows (removing one removes it from the screen's list). */
    java.util.List<Object> getItems();
}
