package app.launcher;

/** A tracked state that a constraint check reads (battery not low, storage not low, the network). */
public interface BackupOperationState {
}
