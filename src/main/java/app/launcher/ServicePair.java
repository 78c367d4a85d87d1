package app.launcher;

public final class ServicePair {
    public final ClockRepository clockRepository;
    public final ItemSource itemSource;

    public ServicePair(ClockRepository clockRepository, ItemSource itemSource) {
        this.clockRepository = clockRepository;
        this.itemSource = itemSource;
    }
}
