package app.launcher;

/** ScopeSource. */
public class ScopeSource {
}
