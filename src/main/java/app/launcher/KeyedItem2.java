package app.launcher;

public interface KeyedItem2 extends ReaderOperations {
    Key getKey();
}
