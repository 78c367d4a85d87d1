package app.launcher;

/** A load run once inside an item store transaction; returns what it loaded. */
public interface LoadOnce {
    Object load(TransactionManager transaction);
}
