/*
 * Marker interface that adds no members of its own to Marker3.
 */
package app.launcher;

public interface BaseItemListener extends Marker3 {}
