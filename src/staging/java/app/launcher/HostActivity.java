package app.launcher;

/** HostActivity. */
public class HostActivity {
}
