package app.launcher;

/** ContextSwitch. */
public class ContextSwitch {
}
