package common;

/** A delayed home button action; 21 opens the search once the overlay host is ready. */
public final class HomeKeyRunnable implements Runnable {
    public final int kind;
    public final HomeKeyHandler handler;

    public HomeKeyRunnable(int kind, HomeKeyHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (kind == 21) {
            handler.navigator.openSearch();
        } else {
            handler.returnToHome(true);
        }
    }
}
