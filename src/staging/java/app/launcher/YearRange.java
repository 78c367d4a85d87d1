package app.launcher;

/** YearRange. */
public class YearRange {
}
