package app.launcher;

/** ItemStoreCompanion. */
public class ItemStoreCompanion {
}
