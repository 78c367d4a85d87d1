package app.launcher;

public final class FlagSet {
    public boolean checked;
    public boolean enabled;
    public int mode;
    public boolean visible;
}
