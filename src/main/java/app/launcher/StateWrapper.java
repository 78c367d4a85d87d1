/*
 * Wraps State.DEFAULT so that any StateContext resolves to that same value, with equality and
 * hashing both based on the held state.
 */
package app.launcher;

/**
 * {@link StateHolder} that always yields the default {@link State}, whatever the argument.
 */
public final class StateWrapper implements StateHolder {
    public final State state;

    public StateWrapper() {
        state = State.DEFAULT;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StateWrapper) {
            State otherState = ((StateWrapper) o).state;
            // Two wrappers are equal when ObjectUtils.areEqual reports their held states equal.
            if (ObjectUtils.areEqual(this.state, otherState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Keeps hashCode consistent with equals, since both depend only on state.
        return state.hashCode();
    }

    @Override
    public final Object value(StateContext context) {
        return state;
    }
}
