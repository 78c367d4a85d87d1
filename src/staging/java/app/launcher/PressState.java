package app.launcher;

/** The touch state of the scrollbar's handle (IDLE: not pressed). */
public enum PressState {
    IDLE
}
