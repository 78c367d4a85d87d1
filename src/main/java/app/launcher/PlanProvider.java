package app.launcher;

/** The plans the store offered last (null until they were loaded). */
public final class PlanProvider {
    private static volatile OfferResult offer;

    private PlanProvider() {
    }

    public static OfferResult getOffer() {
        return offer;
    }

    public static void setOffer(OfferResult result) {
        offer = result;
    }
}
