package common;

/** Resets the home list after the launcher came back: 21 shows the list's top without animation. */
public final class ListResetRunnable implements Runnable {
    public final int kind;
    public final HomeListController controller;

    public ListResetRunnable(int kind, HomeListController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.listController.update();
        controller.scrollToTop(kind != 21);
    }
}
