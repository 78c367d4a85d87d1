package app.launcher;

/** ClockRepository. */
public class ClockRepository {
    // NOTE !! incompatible types: ClockRepository cannot be converted to FeedManager | app/launcher/AssistantConfig.java:71  ((FeedManager) parentController).addListener(this);
}
