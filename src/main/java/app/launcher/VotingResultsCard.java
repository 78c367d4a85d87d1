package app.launcher;

/** The card of the app icons dialog that shows the Anycons voting's results. */
public final class VotingResultsCard extends AbstractMarker2 {

    public static final VotingResultsCard INSTANCE = new VotingResultsCard();

    private VotingResultsCard() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VotingResultsCard;
    }

    @Override
    public int hashCode() {
        return 1051322352;
    }

    @Override
    public String toString() {
        return "VotingResultsCard";
    }
}
