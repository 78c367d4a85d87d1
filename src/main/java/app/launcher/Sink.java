package app.launcher;

/** Something that takes what a Controller registers. */
public interface Sink {
}
