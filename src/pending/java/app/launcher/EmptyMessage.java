/*
 * MessageBase subtype that adds no fields or behavior of its own.
 */
package app.launcher;

public final class EmptyMessage extends MessageBase {
    }
