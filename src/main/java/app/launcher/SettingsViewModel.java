/*
 * Holds the settings screen's dependencies and builds its state. The constructor stores them and
 * seeds toggleState from initialFlag. It then swaps an empty ScreenStackElement into the
 * screen-stack controller and starts FirstStartInitializer on the given scope. create later passes
 * the stored holder, toggleStore, delegate and analytics2 into a new SettingsScreenState.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class SettingsViewModel extends ViewNode {
    public boolean initialized;
    public final boolean initialFlag;
    public final SharedPreferences preferences;
    public final Marker8 repository;
    public final AnalyticsTracker categoryStore;
    public final BlacklistStore clock;
    public final AppHost notifier;
    public final ThemeSource scope;
    public final ConfigHolder3 toggleStore;
    public final Payload holder;
    public final ScreenStackController delegate;
    public final FirstStartState startState;
    public final Marker6 analytics2;
    public final ObservableData toggleState;

    public SettingsViewModel(boolean initialFlag, LaunchScope viewModelScope, SharedPreferences preferences, Marker8 repository, AnalyticsTracker categoryStore, BlacklistStore scope, AppHost toggleStore, ThemeSource clock, ConfigHolder3 delegate, Payload analytics, ScreenStackController analytics2, FirstStartState startState, Marker6 analytics3, ValueWrapper wrapper) {
        this.initialFlag = initialFlag;
        this.preferences = preferences;
        this.repository = repository;
        this.categoryStore = categoryStore;
        // Parameter names differ from the fields they fill: scope goes to clock, toggleStore to
        // notifier, clock to scope, delegate to toggleStore, analytics to holder, analytics2 to
        // delegate and analytics3 to analytics2.
        this.clock = scope;
        this.notifier = toggleStore;
        this.scope = clock;
        this.toggleStore = delegate;
        this.holder = analytics;
        this.delegate = analytics2;
        this.startState = startState;
        this.analytics2 = analytics3;
        this.toggleState = new ObservableData(Boolean.valueOf(initialFlag));
        ElementMode mode = ElementMode.NONE;
        int[] ids = new int[0];
        CoroutineScopeProvider contextKey = wrapper.value;
        // the trailing int arguments are default-argument bit masks
        analytics2.swap(new ScreenStackElement(contextKey, mode, ids, 8));
        analytics2.nextTransitionAnimationEnabled = false;
        Launcher.launch$default(viewModelScope, null, new FirstStartInitializer(this, null), 3);
    }

    public final Object create(DelegateState resolve, Completion completion) {
        return new SettingsScreenState(resolve, this, this.holder, this.toggleStore, this.delegate, this.analytics2);
    }
}
