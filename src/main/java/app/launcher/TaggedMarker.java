/*
 * An interface without methods; implementing it adds no required behaviour.
 */
package app.launcher;

public interface TaggedMarker {
}
