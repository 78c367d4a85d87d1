package app.launcher;

/** What a sheet holds while it is shown (such as the screen it ends): released when the sheet goes. */
public interface ResourceHandle {
    void release();
}
