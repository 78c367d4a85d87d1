/*
 * Holds an item with start and end times; their order is not checked.
 */
package app.launcher;

public final class TimedValue {
    public final long end;
    public final Item item;
    public final long start;

    public TimedValue(Item item, long start, long end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
