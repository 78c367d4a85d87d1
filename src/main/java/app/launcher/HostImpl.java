package app.launcher;

public class HostImpl {
}
