package app.launcher;

/**
 * The scrollbar's list scrolling while its handle is dragged (IDLE: not pressed or nothing pending; SCROLLED: scrolled
 * to the touched section; BLOCKED_SCROLL: another section was touched before the last scroll settled).
 */
public enum PressState {
    IDLE,
    SCROLLED,
    BLOCKED_SCROLL
}
