package app.launcher;

/** A store product as the backend priced it: the country of the price. */
public final class PlanProduct {
    public final String countryCode;

    public PlanProduct(String countryCode) {
        this.countryCode = countryCode;
    }
}
