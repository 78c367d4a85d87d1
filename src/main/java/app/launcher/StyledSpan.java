package app.launcher;

public final class StyledSpan extends Event {
    public final String primaryText;
    public final String secondaryText;
    /** The message text resource (the entry's text, as the sheets that show it name it). */
    public final int messageRes = textRes;

    public StyledSpan(int i, int i2, int i3, int i4, ScopedTask scopedTask, String primaryText, String secondaryText, int i5) {
        // Bit 16 of i5 becomes Event's boolean flag. When bit 32 is set, scopedTask is dropped and
        // null is passed.
        super(i, i2, i3, i4, (i5 & 16) != 0, (i5 & 32) != 0 ? null : scopedTask);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
