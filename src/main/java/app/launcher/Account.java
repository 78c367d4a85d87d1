package app.launcher;

/** Account. */
public class Account {
}
