package app.launcher;

/** Told about the events of an item list. */
public interface ItemListener {
    void onEvent(ItemEvent event);
}
