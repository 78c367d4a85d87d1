package app.launcher;

/** Something that releases its resources once it is no longer used. */
public interface CleanupHelper {

    void cleanUp();

    static void cleanup(CleanupHelper helper) {
        if (helper != null) {
            helper.cleanUp();
        }
    }
}
