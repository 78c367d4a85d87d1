package app.launcher;

/** The fallback weather source (OpenStreetMap based) used when the main one fails. */
public interface OsmFallbackSource {
}
