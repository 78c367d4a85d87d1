package app.launcher;

public final class SingletonHolder {
    /**
     * Created once, when the class is initialized.
     */
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    /** The same instance under the name Dialogs reads. */
    public static final SingletonHolder oslib = INSTANCE;
}
