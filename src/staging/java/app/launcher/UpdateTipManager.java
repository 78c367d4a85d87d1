package app.launcher;

/** Manages the tip about an app update. */
public interface UpdateTipManager {
}
