package app.launcher;

public final class HostCallback {
    public final int kind;
    public final IconHost host;

    public HostCallback(int kind, IconHost host) {
        this.kind = kind;
        this.host = host;
    }
}
