package app.launcher;

public abstract class SizedValue {
    public final int field;

    public SizedValue(int field) {
        this.field = field;
    }
}
