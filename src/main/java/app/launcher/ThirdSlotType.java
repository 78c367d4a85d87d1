package app.launcher;

/** The third slot of the slot tuples: the analytics and icon packs it is made with. */
public final class ThirdSlotType {
    public final Analytics3 analytics;
    public final IconPackRepository iconPackRepository;

    public ThirdSlotType(Analytics3 analytics, IconPackRepository iconPackRepository) {
        this.analytics = analytics;
        this.iconPackRepository = iconPackRepository;
    }
}
