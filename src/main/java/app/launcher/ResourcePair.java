/*
 * Pairs a FirstValue with a SecondValue, both set once in final fields.
 */
package app.launcher;

public final class ResourcePair {
    public final FirstValue first;
    public final SecondValue second;

    public ResourcePair(FirstValue firstValue, SecondValue secondValue) {
        this.first = firstValue;
        this.second = secondValue;
    }
}
