package app.launcher;

/** ActionRepository. */
public class ActionRepository {
}
