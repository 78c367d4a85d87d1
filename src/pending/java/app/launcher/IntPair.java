package app.launcher;

public final class IntPair extends ConstraintLayoutParams {
    public IntPair(int i, int i2) {
        super(i, i2);
    }
}
