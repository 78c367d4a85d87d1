package app.launcher;

/** Writes analytics events into the crash log as breadcrumbs. */
public final class BreadcrumbWriter {
    public final LogCore core;

    public BreadcrumbWriter(LogCore core) {
        this.core = core;
    }
}
