package app.launcher;

/** Loads the icons an icon pack offers for items (the icon pack repository is one). */
public interface Actions {
}
