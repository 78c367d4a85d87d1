package app.launcher;

/** ExemptFlag. */
public class ExemptFlag {
}
