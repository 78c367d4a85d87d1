/*
 * Base for a value that carries an int bit set and a type code. Subclasses implement paired
 * lifecycle hooks (attach and detach, apply, update, evaluate, reset and clear) against a
 * ProcessingContext. The base fixes no order for those hooks. toString shows the flags as four
 * characters only when the type is 1.
 */
package app.launcher;

public abstract class FlaggedValue {
    public int flags;
    public int type;

    public FlaggedValue() {
        // flags stays at its default of 0 here, so a value built this way reports no flags.
        this.type = 0;
    }

    public FlaggedValue(int flags, int type) {
        this.type = type;
        this.flags = flags;
    }

    public FlaggedValue(int flags) {
        // The one-argument form always sets type 3.
        this(flags, 3);
    }

    /**
     * True only when every bit of v is set. With flags 0b1011, v 0b0011 gives true and v 0b0101
     * gives false. A v of 0 is always true.
     */
    public final boolean hasFlags(int v) {
        return (this.flags & v) == v;
    }

    public final void addFlags(int v) {
        // OR-ing only adds bits, so existing flags are never cleared and repeated calls with the
        // same value change nothing.
        this.flags = v | this.flags;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return toFourCc(this.flags);
            default:
                return super.toString();
        }
    }

    /**
     * Emits one char per byte from the most significant byte down, so 0x41424344 gives "ABCD". The
     * & 0xff keeps each char in 0–255 even when v is negative.
     */
    public static String toFourCc(int v) {
        return new StringBuilder().append((char) ((v >> 24) & 0xff)).append((char) ((v >> 16) & 0xff)).append((char) ((v >> 8) & 0xff)).append((char) (v & 0xff)).toString();
    }

    public static int getHighByte(int v) {
        // The mask cancels the sign extension of >>, so 0xFF000000 gives 255 rather than -1.
        return (v >> 24) & 0xff;
    }

    public abstract void attach(ProcessingContext context);

    public abstract void apply(ProcessingContext context);

    public abstract void reset();

    public abstract void update(ProcessingContext context);

    public abstract ProcessingResult evaluate(ProcessingContext context);

    public abstract void clear();

    public abstract void detach(ProcessingContext context);
}
