package app.launcher;

/** Gives the app token the backend's authenticated requests carry. */
public interface HttpRequests {
    /** Fetches a fresh app token (blocking: call it off the main thread). */
    String fetchToken();
}
