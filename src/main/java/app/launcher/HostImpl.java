package app.launcher;

/** HostImpl. */
public class HostImpl {
}
