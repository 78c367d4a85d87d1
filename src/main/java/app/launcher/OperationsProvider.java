/*
 * Interface for objects that hand out a ReaderOperations instance on request.
 */
package app.launcher;

public interface OperationsProvider {
    public ReaderOperations getOperations();
}
