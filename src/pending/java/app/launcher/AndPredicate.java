/*
 * A serializable predicate that holds only when every predicate in its list accepts the input.
 * Equality and hashing follow the list.
 */
package app.launcher;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List predicates;

    /**
     * Stops at the first rejection, so later predicates are not called. An empty list always
     * accepts.
     */
    @Override // app.launcher.Predicate
    public final boolean apply(Object obj) {
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((Predicate) this.predicates.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding the constant keeps the hash apart from that of the bare list.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean z = true;
        // For elements a and b this prints Predicates.and(a,b).
        for (Object obj : this.predicates) {
            if (!z) {
                sb.append(',');
            }
            sb.append(obj);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }

    public AndPredicate(List list) {
        // Stores the caller's list itself, so later changes to that list change this predicate.
        this.predicates = list;
    }
}
