package app.launcher;

import kotlin.jvm.functions.Function2;

public interface ReaderOperations {
    ReaderElement ask(ReaderKey readerKey);

    ReaderOperations compose(ReaderOperations right);

    Object evaluate(Object initial, Function2 block);

    ReaderOperations restrict(ReaderKey predicate);
}
