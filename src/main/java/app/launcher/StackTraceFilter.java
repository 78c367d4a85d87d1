/*
 * Takes an array of stack trace elements and returns a filtered array.
 */
package app.launcher;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr);
}
