package app.launcher;

/** The "edit icons individually" card of the app icons dialog. */
public final class CardType extends AbstractMarker2 {

    public static final CardType INSTANCE = new CardType();

    private CardType() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CardType;
    }

    @Override
    public int hashCode() {
        return 183272192;
    }

    @Override
    public String toString() {
        return "CardType";
    }
}
