package app.launcher;

public class Shelf {
    public kotlinx.coroutines.CoroutineScope scope;
    /** What a click on the shelf's header runs (a function of the shelf), or null. */
    public Object action;
}
