package app.launcher;

/** A label reduced for matching: lower case, without accents; stored as text in the database. */
public final class NormalizedLabel {
    public final String value;

    public NormalizedLabel(String value) {
        this.value = value;
    }


    @Override
    public boolean equals(Object o) {
        return o instanceof NormalizedLabel && ((NormalizedLabel) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
