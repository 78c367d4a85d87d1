package app.launcher;

/** ItemClickListener. */
public interface ItemClickListener {
}
