package app.launcher;

/** FilterConfig. */
public class FilterConfig {
    // app/launcher/Tracker.java:226  new ConditionFilter( filterConfig.level, 4 ),
    public Object level;
    // app/launcher/Tracker.java:224  new ConditionFilter( filterConfig.name, 0 ),
    public Object name;
    // app/launcher/Tracker.java:220  CacheLock s = filterConfig.target;
    public CacheLock target;
    // app/launcher/Tracker.java:225  new ConditionFilter( filterConfig.type ),
    public Object type;
}
