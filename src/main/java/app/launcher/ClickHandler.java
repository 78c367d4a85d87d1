package app.launcher;

import kotlin.Unit;

/**
 * The switches of the search settings: 0 web search suggestions (opens the engine list), 1 contact search (opens its
 * dialog), 2 the search gesture (stores the state it was switched to).
 */
public final class ClickHandler extends LambdaBase implements Callback {
    public final SearchSettingsFragment dependencies;
    public final int kind;

    public ClickHandler(SearchSettingsFragment dependencies, int kind) {
        super(1);
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        switch (kind) {
            case 0 -> ((FlowHost) dependencies.flow).launchCollection(new SearchPreferenceBuilder(dependencies, 2));
            case 1 -> ((FlowHost) dependencies.flow).launchCollection(new SearchPreferenceBuilder(dependencies, 0));
            default -> MessageUtils.putBoolean(dependencies.preferences, "dralalio.launcher.key.HOME_SEARCH",
                    Boolean.TRUE.equals(checked));
        }
        return Unit.INSTANCE;
    }
}
