/*
 * Declares an empty final class with no declared members or behavior.
 */
package app.launcher;

public final class PromptHolder {}
