package app.launcher;

/** A request for a category's items: 1 when its cached copy is locked (being rewritten). */
public interface CategoryRequest {
    int getFromCacheLocked();
}
