/*
 * Contract for a filter that tests whether an object matches, and separately turns an object into
 * a FilterResult using a FilterContext.
 */
package app.launcher;

public interface ValueFilter {
    public abstract boolean matches(Object obj);

    public abstract FilterResult transform(Object obj, FilterContext filterContext);
}
