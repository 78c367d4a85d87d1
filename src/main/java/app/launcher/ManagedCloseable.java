/*
 * Subtype of Closeable that adds no methods of its own.
 */
package app.launcher;

import java.io.Closeable;

public interface ManagedCloseable extends Closeable {
}
