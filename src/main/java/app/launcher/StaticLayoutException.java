/*
 * Checked exception that wraps a StaticLayout setup failure, keeping the cause and appending its
 * message to the text.
 */
package app.launcher;

public final class StaticLayoutException extends Exception {

    public StaticLayoutException(Exception exception) {
        super("Error thrown initializing StaticLayout " + exception.getMessage(), exception);
    }
}
