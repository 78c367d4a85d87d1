package app.launcher;

public class ResumeCallback {
}
