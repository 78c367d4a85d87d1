package app.launcher;

/** The dialog model that QuickReplyPopup passes along (it uses no members of it). */
public interface DialogModel {
}
