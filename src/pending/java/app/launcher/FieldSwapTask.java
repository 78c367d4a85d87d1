/*
 * Runnable that changes fields on its owner according to mode. Mode 0 copies pending into current,
 * and any other mode clears pending.
 */
package app.launcher;

public final class FieldSwapTask implements Runnable {
    public final int mode;
    public final Renderer owner;

    public FieldSwapTask(Renderer owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Renderer owner = this.owner;
        switch(mode) {
            case 0:
                // pending is not cleared here, so afterwards both fields refer to the same value.
                owner.current = owner.pending;
                return;
            default:
                owner.pending = null;
                return;
        }
    }
}
