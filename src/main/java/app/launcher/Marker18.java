/*
 * An empty interface with no members, usable as a type marker.
 */
package app.launcher;

public interface Marker18 {

}
