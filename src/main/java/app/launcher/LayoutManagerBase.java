package app.launcher;

public class LayoutManagerBase {
}
