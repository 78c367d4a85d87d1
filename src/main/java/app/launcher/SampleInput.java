package app.launcher;

/** The input media samples are read from. */
public interface SampleInput {
}
