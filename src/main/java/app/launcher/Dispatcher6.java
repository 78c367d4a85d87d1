package app.launcher;

/** The app's dispatcher of background work. */
public class Dispatcher6 {
    /** Where background work (icon loading) runs. */
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getDefault();
}
