package app.launcher;

/** The scrollbar's posted work: 0 keeps following the dragged section (it re-posts itself), 1 updates visibility. */
public final class ScrollbarRunnable implements Runnable {
    public final ScrollbarController controller;
    public final int kind;

    public ScrollbarRunnable(ScrollbarController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (controller.dragging) controller.scrollToCurrentSection();
        } else {
            controller.updateVisibility();
        }
    }
}
