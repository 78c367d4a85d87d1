package app.launcher;

/**
 * Mutable state shared by a block and the callbacks it creates (a ref box): counters, the next id to hand out, flags,
 * a selected color, a kind, a sort order and a value.
 */
public final class WidgetBindOptions {
    public int value;
    public int count;
    public int nextId;
    public int flags;
    public int kind;
    public int selectedColor;
    public int sortOrder;
    public Object element;

    public WidgetBindOptions() {
    }

    public WidgetBindOptions(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
