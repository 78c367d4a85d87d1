package app.launcher;

public interface BiCallback {
    BiCallback invoke(Object p0, Throwable p1);
}
