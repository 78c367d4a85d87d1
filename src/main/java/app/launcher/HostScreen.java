package app.launcher;

/** A screen hosted in the launcher's navigation (notified when its content changed). */
public interface HostScreen {
}
