package app.launcher;

/** Whether a quick reply popup is being dismissed (the popup's graph hands the same state to each popup). */
public final class ReplyState {
    public boolean dismissing;
}
