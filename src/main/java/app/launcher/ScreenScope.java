package app.launcher;

/** The screen scope that BaseScreen passes along (it uses no members of it). */
public interface ScreenScope {
}
