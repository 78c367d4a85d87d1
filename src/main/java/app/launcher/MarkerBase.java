package app.launcher;

public abstract class MarkerBase {
}
