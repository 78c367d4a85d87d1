package app.launcher;

/** Receives the writer analytics events are recorded with as breadcrumbs of the crash log. */
public interface BreadcrumbReceiver {
    void attach(BreadcrumbWriter writer);
}
