package app.launcher;

/** The scope a settings listener runs in (the view or switch it belongs to). */
public interface ListenerScope {
}
