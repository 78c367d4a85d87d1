package app.launcher;

/** The rotation that AppComponents, FeaturesScreen, KeyedCache, SecretCommandHandler pass along (they use no members of it). */
public interface Rotation {

    /** Starts the rotation's form flow (the data-clear audit); a rotation without one ignores it. */
    default void initiateFormFlow() {
    }
}
