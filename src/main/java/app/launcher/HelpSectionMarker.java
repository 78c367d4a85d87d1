/*
 * Declares no members, so implementing it adds only a type.
 */
package app.launcher;

public interface HelpSectionMarker {
}
