/*
 * Supplies a fixed default buffer size of 512 through a static method.
 */
package app.launcher;

public abstract class BufferDefaults {
    public static int defaultSize() {
        return 512;
    }
}
