package app.launcher;

/** ImportEvents. */
public class ImportEvents {
}
