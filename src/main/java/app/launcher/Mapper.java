/*
 * Declares a single operation that maps a reader to a result object.
 */
package app.launcher;

public interface Mapper extends MapperBase {

    Object map(ReaderOperations reader);
}
