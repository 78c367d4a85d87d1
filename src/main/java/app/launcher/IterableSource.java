/*
 * Single-method interface for anything that can hand out an untyped Iterator.
 */
package app.launcher;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
