package app.launcher;

public class FilterConfig {
    public Object level;
    public Object name;
    public CacheLock target;
    public Object type;
}
