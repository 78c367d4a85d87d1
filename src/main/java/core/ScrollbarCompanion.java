package core;

/** The alphabet scrollbar view's companion: the double tap timing it uses. */
public final class ScrollbarCompanion {
    /** The longest time between the taps of a double tap, in ms. */
    public final long doubleTapTimeout = 300L;
}
