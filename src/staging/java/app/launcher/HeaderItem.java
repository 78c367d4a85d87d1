package app.launcher;

/** HeaderItem. */
public class HeaderItem {
}
