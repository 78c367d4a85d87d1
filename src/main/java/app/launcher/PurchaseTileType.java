package app.launcher;

/** The kinds of rows on the purchase screen, each with its view type. */
public enum PurchaseTileType {
    HEADER(80), FEATURE(81), PLAN(82), FAQ(83), FOOTER(84);

    public final int viewType;

    PurchaseTileType(int viewType) {
        this.viewType = viewType;
    }
}
