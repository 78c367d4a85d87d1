package app.launcher;

/** What an activity shares with the objects it owns: the observers of its lifecycle. */
public final class ActivityResources {
    public final ObserverList observers = new ObserverList();
}
