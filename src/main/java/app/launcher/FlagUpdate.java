package app.launcher;

/** A flag that changed: which one (by number) and its new value. */
public final class FlagUpdate {
    public final int flag;
    public final boolean value;

    public FlagUpdate(int flag, boolean value) {
        this.flag = flag;
        this.value = value;
    }
}
