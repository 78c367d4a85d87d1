/*
 * A state marker that prints as IN_PROGRESS and carries no data.
 */
package app.launcher;

public final class InProgress extends FlowCollectorUtilsKt {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
