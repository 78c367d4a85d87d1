package app.launcher;

/** The kinds of list loaders (each loads one kind of content). */
public enum LoaderType {
    YEARLY_USAGE_STATS
}
