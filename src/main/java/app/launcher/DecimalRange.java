package app.launcher;

import java.math.BigDecimal;

/** The magnitudes, from lower to upper (both included), that a number format is used for. */
public final class DecimalRange {
    public final BigDecimal lower;
    public final BigDecimal upper;

    public DecimalRange(BigDecimal lower, BigDecimal upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
