package app.launcher;

/** SectionItemLocation. */
public class SectionItemLocation {
}
