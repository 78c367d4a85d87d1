package app.launcher;

/** Schedules the refreshes of a feed gateway's feeds. */
public interface FeedScheduler extends SearchScope {
}
