/*
 * Marker interface that adds no members, so implementers carry only what Marker3 declares.
 */
package app.launcher;

public interface BaseTileMarker extends Marker3 {
}
