package app.launcher;

/** Shelf. */
public class Shelf {
    // app/launcher/LauncherLambda.java:273  Coroutines.launch(shelf.scope, null, new ShelfCoroutine(shelf, null), 3);
    public kotlinx.coroutines.CoroutineScope scope;
    /** What a click on the shelf's header runs (a function of the shelf), or null. */
    public Object action;
}
