package app.launcher;

/** A state of the usage session {@link ClockSessionController} runs (idle, counting down, tracking media, on a break, paused). */
public interface SessionState {
}
