/*
 * Maps page positions to long offsets, and offsets back to entry lists or positions.
 */
package app.launcher;

import java.util.List;

public interface PageIndex {

    int getCount();

    long getOffset(int index);

    List getEntries(long offset);

    int indexOf(long offset);
}
