package app.launcher;

/** What adds and removes a feed's widgets, as the editors and the widget picker hold it (an ActionPolicy). */
public class ActionRepository {
}
