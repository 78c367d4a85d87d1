package app.launcher;

import java.util.Collections;
import java.util.List;

/** How a root shell ran its commands: the exit code (-1 when no root shell could be started) and what it printed. */
public final class ShellResult {
    public final int exitCode;
    public final List<String> output;

    public ShellResult(int exitCode, List<String> output) {
        this.exitCode = exitCode;
        this.output = output != null ? output : Collections.emptyList();
    }
}
