package app.launcher;

/** A value with the label it is listed under. */
public final class LabeledValue {
    public final Object label;
    public final Object value;
    public long timeout;

    public LabeledValue(String label, int value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return label + "=" + value;
    }
}
