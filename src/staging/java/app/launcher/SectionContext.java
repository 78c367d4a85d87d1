package app.launcher;

/** SectionContext. */
public class SectionContext {
}
