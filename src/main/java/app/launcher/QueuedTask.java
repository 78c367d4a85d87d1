package app.launcher;

/** A task queued for the at-a-glance widget (a message to show, an item to remove), run when the widget updates. */
public class QueuedTask implements Runnable {
    public int kind;
    public Object payload;
    public boolean removed;

    public void enqueue(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.removed = false;
    }

    /** The widget's state changed: the at-a-glance item this task added goes away. */
    public void removeAtAGlanceHsi() {
        removed = true;
    }

    @Override
    public void run() {
        if (!removed && payload instanceof Runnable) {
            ((Runnable) payload).run();
        }
    }
}
