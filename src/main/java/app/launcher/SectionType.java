package app.launcher;

/**
 * The kind of a home screen prompt section: every prompt kind is one, and its ordinal goes into the id of the
 * section's rows.
 */
public interface SectionType {
    /** The icon assistant's section (of the app icons dialog). */
    SectionType INSTANCE = TipKind.PRO_ONBOARDING_ICON_ASSISTANT;

    int ordinal();
}
