/*
 * Immutable pair of a result and a cancellation callback, with value equality over both fields.
 */
package app.launcher;

public final class CancellableResult {
    public final Object result;
    public final UnaryFunction onCancellation;

    public CancellableResult(Object obj, UnaryFunction unaryFunction) {
        this.result = obj;
        this.onCancellation = unaryFunction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancellableResult)) {
            return false;
        }
        CancellableResult completedWithCancellation = (CancellableResult) obj;
        if (StringUtils.isEqual(this.result, completedWithCancellation.result)) {
            return StringUtils.isEqual(this.onCancellation, completedWithCancellation.onCancellation);
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.result;
        // Computes result hash times 31 plus the callback hash. A null result counts as 0, but a
        // null onCancellation throws NullPointerException here.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
