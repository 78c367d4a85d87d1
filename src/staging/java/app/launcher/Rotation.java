package app.launcher;

/** The rotation that AppComponents, FeaturesScreen, KeyedCache, SecretCommandHandler pass along (they use no members of it). */
public interface Rotation {
}
