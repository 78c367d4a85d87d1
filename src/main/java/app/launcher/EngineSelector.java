package app.launcher;

/** EngineSelector. */
public class EngineSelector {
    public SearchSettingsFragment fragment;
    public int engine;
    // app/launcher/LauncherLambda.java:394  EngineSelector engineSelector = new EngineSelector(fragment, engine);
    public EngineSelector(SearchSettingsFragment fragment, int engine) {
        this.fragment = fragment;
        this.engine = engine;
    }
    // NOTE !! incompatible types: EngineSelector cannot be converted to ActionListener | app/launcher/LauncherLambda.java:396  FeatureDialogFactory dialogFactory = new FeatureDialogFactory(engineSelector, 1);
}
