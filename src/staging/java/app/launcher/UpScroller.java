package app.launcher;

/** UpScroller. */
public class UpScroller {
}
