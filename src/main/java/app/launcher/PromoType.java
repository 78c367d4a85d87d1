/*
 * Lists three promotion kinds: notification summary, changelog and morning mode.
 */
package app.launcher;

public enum PromoType {
	NOTIFICATION_SUMMARY,
	CHANGELOG,
	MORNING_MODE,
}
