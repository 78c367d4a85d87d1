package app.launcher;

/** An entry of a list that shows a text (the list sorts and filters by it). */
public interface Item {
    String getText();
}
