package app.launcher;

/** EventEmitterCoroutines. */
public class EventEmitterCoroutines {
}
