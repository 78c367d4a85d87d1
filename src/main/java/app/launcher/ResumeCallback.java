package app.launcher;

/** ResumeCallback. */
public class ResumeCallback {
}
