package app.launcher;

/** The home screen's widget layout source (the usage tracker is the one the widget controller reads). */
public interface Layout {
}
