package app.launcher;

/** A contacts account the contact search reads from: its id and display name. */
public interface ContactSource extends WorkerProvider {
    long getId();

    String getName();
}
