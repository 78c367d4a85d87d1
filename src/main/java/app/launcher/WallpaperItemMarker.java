/*
 * Declares an interface with no members, so implementing it marks a type only.
 */
package app.launcher;

public interface WallpaperItemMarker {
}
