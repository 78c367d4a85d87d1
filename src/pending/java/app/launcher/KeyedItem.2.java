package app.launcher;

public interface KeyedItem extends ReaderOperations {
    Key getKey();
}
