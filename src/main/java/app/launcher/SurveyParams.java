package app.launcher;

/** What the yearly usage summary a survey leads to is made with. */
public final class SurveyParams {
    public final UsageStore dataStore;
    public final UsageProvider eventBus;
    public final CoroutineScopeProvider scopeProvider;

    public SurveyParams(UsageStore dataStore, UsageProvider eventBus, CoroutineScopeProvider scopeProvider) {
        this.dataStore = dataStore;
        this.eventBus = eventBus;
        this.scopeProvider = scopeProvider;
    }
}
