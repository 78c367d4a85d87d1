package app.launcher;

/** ContactRepository. */
public class ContactRepository {
}
