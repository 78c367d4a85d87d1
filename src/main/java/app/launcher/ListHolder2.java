package app.launcher;

/**
 * Animations run together: how many of them ended, whether one was cancelled, and the listeners of its animations
 * (items).
 */
public final class ListHolder2 {
    public int ended;
    public int canceled;
    public Object items;

    public ListHolder2(int ended, int canceled) {
        this.ended = ended;
        this.canceled = canceled;
    }
}
