package app.launcher;

/** The target provider impl that QuickReplyPopup passes along (it uses no members of it). */
public interface TargetProviderImpl {
}
