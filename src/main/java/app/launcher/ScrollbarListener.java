package app.launcher;

/**
 * Told of the list a scrollbar belongs to: its sections changed, its scroll state (insets, header) changed, and the
 * scrollbar was attached or detached. Listeners override what they follow.
 */
public interface ScrollbarListener {
    default void onSectionsChanged() {
    }

    default void onScrollStateChanged(ProviderInfo appState) {
    }

    default void onAttach() {
    }

    default void onDetach() {
    }
}
