package app.launcher;

/** The launcher host a config provider registers its memory-trim callback with. */
public interface LauncherHost2 {
}
