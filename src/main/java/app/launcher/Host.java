/*
 * Marker interface adding no members to NotificationHost.
 */
package app.launcher;

public interface Host extends NotificationHost {}
