package app.launcher;

/** Something that reads its input through a Controller's readFrom. */
public interface Reader {
}
