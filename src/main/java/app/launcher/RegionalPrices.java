package app.launcher;

/** The backend's regional pricing of a country: its code and the discount against the base price (0.3 = 30 %). */
public final class RegionalPrices {
    public final String countryCode;
    public final double discount;

    public RegionalPrices(String countryCode, double discount) {
        this.countryCode = countryCode;
        this.discount = discount;
    }
}
