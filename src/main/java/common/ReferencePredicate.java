package common;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function1;

/** Matches weak references to {@code target} (kind 1) or references that were cleared (other kinds also). */
public final class ReferencePredicate implements Function1<Object, Boolean> {
    public final int kind;
    public final Object target;

    public ReferencePredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean invoke(Object reference) {
        Object referent = reference instanceof Reference ? ((Reference<?>) reference).get() : reference;
        return referent == target || referent == null;
    }
}
