package app.launcher;

public interface ReaderOperations {
    ReaderElement ask(ReaderKey readerKey);

    ReaderOperations compose(ReaderOperations right);

    Object evaluate(Object initial, Function2 block);

    ReaderOperations restrict(ReaderKey predicate);
}
