package app.launcher;

/** Fetches weather data from the weather server. */
public interface RemoteFetcher {
}
