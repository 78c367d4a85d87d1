package app.launcher;

/** The context of the measurement service: its log. */
public final class MeasurementContext {
    public final EventLogger logger;

    public MeasurementContext(EventLogger logger) {
        this.logger = logger;
    }

    public static void ensureInitialized(EventLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
        logger.initialized = true;
    }
}
