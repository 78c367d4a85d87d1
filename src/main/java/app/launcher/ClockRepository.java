package app.launcher;

/** The feed manager as most of its users name it (FeedManager is the one implementation). */
public interface ClockRepository extends BlacklistStore {
}
