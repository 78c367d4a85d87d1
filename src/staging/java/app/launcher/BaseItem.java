package app.launcher;

/** BaseItem. */
public class BaseItem {
}
