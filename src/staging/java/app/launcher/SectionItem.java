package app.launcher;

/** SectionItem. */
public class SectionItem {
    public Section arg0;
    // app/launcher/NotificationEntry.java:8  super(Section.NOTIFICATIONS);
    public SectionItem(Section arg0) {
        this.arg0 = arg0;
    }
}
