package app.launcher;

/** ItemHost. */
public class ItemHost {
}
