package app.launcher;

/** The notification repository impl that QuickReplyPopup passes along (it uses no members of it). */
public interface NotificationRepositoryImpl {
}
