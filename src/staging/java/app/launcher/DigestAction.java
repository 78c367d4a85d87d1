package app.launcher;

/** DigestAction. */
public class DigestAction {
}
