package app.launcher;

/** The state of a backup or restore in progress, which filters on what can be backed up consult. */
public interface BackupOperationState {
}
