package app.launcher;

/** What the calendar tiles ask for the weather units and the Pro state: the location provider (its one implementation). */
public interface StatusProvider {
}
