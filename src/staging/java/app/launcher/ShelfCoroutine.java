package app.launcher;

/** ShelfCoroutine. */
public class ShelfCoroutine {
    public Object continuation;
    public Shelf shelf;
    // app/launcher/LauncherLambda.java:273  Coroutines.launch(shelf.scope, null, new ShelfCoroutine(shelf, null), 3);
    public ShelfCoroutine(Shelf shelf, Object continuation) {
        this.shelf = shelf;
        this.continuation = continuation;
    }
}
