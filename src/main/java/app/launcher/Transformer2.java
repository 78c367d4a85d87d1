/*
 * Declares a single-method contract that maps a MapInput to a MapValueType.
 */
package app.launcher;

public interface Transformer2 {
    MapValueType transform(MapInput input);
}
