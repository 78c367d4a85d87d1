package app.launcher;

/** A dialog's button or dismiss action that runs the target's suspend work of the given kind (10: account e-mail, 12: analytics data request). */
public final class DialogSuspendAction implements Runnable {
    public final Object target;
    public final int kind;

    public DialogSuspendAction(Object target, Object continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Runs the target's work when it is a task of its own. */
    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
