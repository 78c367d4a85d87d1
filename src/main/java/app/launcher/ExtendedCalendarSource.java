/*
 * Names a ResultSource subtype that adds no members of its own.
 */
package app.launcher;

public interface ExtendedCalendarSource extends ResultSource {
}
