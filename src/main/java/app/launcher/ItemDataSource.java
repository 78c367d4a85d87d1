/*
 * Adds no members of its own beyond what Marker3 declares.
 */
package app.launcher;

public interface ItemDataSource extends Marker3 {
}
