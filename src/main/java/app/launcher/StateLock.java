package app.launcher;

public final class StateLock {
    public final int state;

    public StateLock(int state) {
        this.state = state;
    }
}
