package app.launcher;

/** The card of the app icons dialog that explains Anycons. */
public final class HelpCardType extends AbstractMarker2 {

    public static final HelpCardType INSTANCE = new HelpCardType();

    private HelpCardType() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HelpCardType;
    }

    @Override
    public int hashCode() {
        return 1089470565;
    }

    @Override
    public String toString() {
        return "HelpCardType";
    }
}
