package app.launcher;

/** Something that takes a label and its alphabet section (an app entry being loaded). */
public interface LabelTarget {
    int getFlags();

    String getPackageName();

    void setLabel(String label);

    void setSection(String section);

    void setSectionLabel(String sectionLabel);
}
