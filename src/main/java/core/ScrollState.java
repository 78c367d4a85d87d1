package core;

/** The alphabet scrollbar's list scrolling: idle, scrolled to the touched section, or a further scroll held back. */
public enum ScrollState {
    IDLE,
    SCROLLED,
    BLOCKED_SCROLL
}
