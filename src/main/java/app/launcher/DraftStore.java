package app.launcher;

/** Keeps the reply the user typed but did not send, so that the next quick reply popup offers it again. */
public final class DraftStore {
    public ReplyDraft draft;
}
