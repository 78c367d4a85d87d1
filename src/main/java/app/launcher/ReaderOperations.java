package app.launcher;

import kotlin.jvm.functions.Function2;

public interface ReaderOperations {
    ReaderElement ask(ReaderKey readerKey);

    ReaderOperations compose(ReaderOperations right);

    Object evaluate(Object initial, Function2 block);

    ReaderOperations restrict(ReaderKey predicate);

    /** Folds the context's elements with the operation (a ResolveMode), from initial. */
    default Object resolve(Object initial, Object operation) {
        // The operation must be a Function2; anything else fails here with ClassCastException.
        return evaluate(initial, (Function2) operation);
    }
}
