package app.launcher;

/** Creates and restores the settings backups on the user's request (the restore flow's retry messages name it). */
public interface BackupController {
}
