package app.launcher;

/**
 * A source of home screen prompts registered with the ObserverRegistry for a kind: asked whether it has a prompt for
 * the kind now, and for the prompt's row (asked only after it answered true).
 */
public interface BatchObserver {
    boolean shouldShowTip(TipKind kind);

    TextHeaderItem createTip(TipKind kind, TipContext context);
}
