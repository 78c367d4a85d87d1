package app.launcher;

/** The popup owner activity that QuickReplyPopup passes along (it uses no members of it). */
public interface PopupOwnerActivity {
}
