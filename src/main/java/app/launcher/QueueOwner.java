package app.launcher;

public class QueueOwner {
    public java.util.List callbacks = new java.util.ArrayList();
    public final Object lock = new Object();
}
