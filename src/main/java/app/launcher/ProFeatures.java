package app.launcher;

/** ProFeatures. */
public class ProFeatures {
}
