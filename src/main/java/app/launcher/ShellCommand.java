package app.launcher;

/** Lines a root shell runs, in order. */
public final class ShellCommand {
    public final String[] commands;

    public ShellCommand(String[] commands) {
        this.commands = commands;
    }
}
