package app.launcher;

public class SuspendHolder {
}
