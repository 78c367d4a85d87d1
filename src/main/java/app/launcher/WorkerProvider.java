package app.launcher;

/** A source of background work a launcher list runs (contacts, shortcuts); the service bundle hands it to the lists. */
public interface WorkerProvider {
}
