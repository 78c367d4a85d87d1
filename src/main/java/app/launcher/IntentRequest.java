package app.launcher;

/** Which pending intent of an alarm slot to use (slot 0 or 1), and whether a late one may stand in. */
public final class IntentRequest {
    public final int slot;
    public final boolean allowLate;

    public IntentRequest(int slot, boolean allowLate) {
        this.slot = slot;
        this.allowLate = allowLate;
    }
}
