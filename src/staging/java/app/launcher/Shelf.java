package app.launcher;

/** Shelf. */
public class Shelf {
    // app/launcher/LauncherLambda.java:273  Coroutines.launch(shelf.scope, null, new ShelfCoroutine(shelf, null), 3);
    public kotlinx.coroutines.CoroutineScope scope;
}
