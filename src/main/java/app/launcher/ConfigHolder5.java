package app.launcher;

/** ConfigHolder5. */
public class ConfigHolder5 {
    // app/launcher/ItemStore.java:55  this.rateLimiter = new RateLimitedCallback(configHolder.value, 30, 300000L);
    public Object value;
}
