package app.launcher;

/** ItemProcessor. */
public class ItemProcessor {
}
