package app.launcher;

public abstract class BaseHolder2 extends StubBase implements RemoteService3 {
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }

    protected BaseHolder2() {
        super(null, 0);
    }
}
