package app.launcher;

/** ConfettiColorProvider. */
public class ConfettiColorProvider {
}
