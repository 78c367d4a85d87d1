package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The Play product ids of the Pro plans (monthly, yearly, lifetime); a plan without a product is null. */
public final class ProductIds {
    public final String monthly;
    public final String yearly;
    public final String lifetime;

    public ProductIds(String monthly, String yearly, String lifetime) {
        this.monthly = monthly;
        this.yearly = yearly;
        this.lifetime = lifetime;
    }

    /** The ids of the plans that have a product. */
    public List<String> getIds() {
        List<String> ids = new ArrayList<>(3);
        if (monthly != null) ids.add(monthly);
        if (yearly != null) ids.add(yearly);
        if (lifetime != null) ids.add(lifetime);
        return ids;
    }

    /** The product seasonal offers are made for: the yearly subscription. */
    public String getSeasonalId() {
        return yearly;
    }
}
