package app.launcher;

/** ItemQueue. */
public class ItemQueue {
    // NOTE !! incompatible types: ItemStore cannot be converted to ItemQueue | app/launcher/Tracker.java:143  ( (ItemQueue) itemStore ).setValue( itemsUpdate );
}
