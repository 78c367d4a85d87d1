package app.launcher;

/** The screen metrics impl that QuickReplyPopup passes along (it uses no members of it). */
public interface ScreenMetricsImpl {
}
