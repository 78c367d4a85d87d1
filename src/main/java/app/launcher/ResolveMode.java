package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The folds over a reader's context elements that carry thread-local values (AppUtils.resolveDeferred and
 * applyDeferred): count them, put each in place (recording the old values in a MapperChain), or find the only one.
 */
public final class ResolveMode {
    private ResolveMode() {
    }

    /** Counts the elements that are mappers (thread-local values). */
    public static final Function2<Object, Object, Object> INT = (count, element) ->
            element instanceof Mapper ? Integer.valueOf(((Integer) count) + 1) : count;

    /** Puts each mapper's value in place, recording it and the value it replaced in the chain. */
    public static final Function2<Object, Object, Object> CHAIN = (chain, element) -> {
        if (element instanceof Mapper) {
            MapperChain c = (MapperChain) chain;
            c.append((Mapper) element, ((Mapper) element).map(c.readerOperations));
        }
        return chain;
    };

    /** The first mapper (the only one, when there is one). */
    public static final Function2<Object, Object, Object> NULL_TARGET = (found, element) ->
            found != null ? found : (element instanceof Mapper ? element : null);
}
