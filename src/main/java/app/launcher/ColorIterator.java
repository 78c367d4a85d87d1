package app.launcher;

import java.util.Iterator;

/** Iterates the items of a coloured feed. */
public interface ColorIterator extends Iterator {
}
