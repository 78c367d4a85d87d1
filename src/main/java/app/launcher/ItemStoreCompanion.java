package app.launcher;

public class ItemStoreCompanion {
}
