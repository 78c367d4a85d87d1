package app.launcher;

public class EngineSelector {
    public SearchSettingsFragment fragment;
    public int engine;
    public EngineSelector(SearchSettingsFragment fragment, int engine) {
        this.fragment = fragment;
        this.engine = engine;
    }
}
