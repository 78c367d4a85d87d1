/*
 * Keeps a static reference to the libcore.io.Memory class object.
 */
package app.launcher;

import libcore.io.Memory;

public abstract class MemoryClassHolder {

    public static final Class MEMORY_CLASS = Memory.class;
}
