package app.launcher;

/** ReviewManagerLoader. */
public class ReviewManagerLoader {
    // app/launcher/ScopedTask.java:192  Context context5 = ((ReviewManagerLoader) this.payload).context;
    public ReviewManagerLoader context;
}
