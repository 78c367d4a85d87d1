package app.launcher;

import java.util.Collection;

/** The store products whose details changed. */
public class ProductsUpdate {
    public final Collection<String> productIds;

    public ProductsUpdate(Collection<String> productIds) {
        this.productIds = productIds;
    }
}
