package app.launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Runs commands in a root shell ("su") on a background thread and reports the result on the given executor. */
public final class ShellCommandBuilder {
    public final List<ShellCommand> commands = new ArrayList<>();

    public void execute(Executor executor, ShellResultCallback callback) {
        List<ShellCommand> toRun = new ArrayList<>(commands);
        Thread thread = new Thread(() -> {
            ShellResult result = run(toRun);
            executor.execute(() -> callback.onResult(result));
        }, "root-shell");
        thread.start();
    }

    private static ShellResult run(List<ShellCommand> toRun) {
        Process process;
        try {
            process = new ProcessBuilder("su").redirectErrorStream(true).start();
        } catch (IOException e) {
            return new ShellResult(-1, null);
        }
        List<String> output = new ArrayList<>();
        try {
            try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
                for (ShellCommand command : toRun) {
                    for (String line : command.commands) {
                        in.write(line);
                        in.write('\n');
                    }
                }
                in.write("exit\n");
            }
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = out.readLine()) != null) {
                    output.add(line);
                }
            }
            return new ShellResult(process.waitFor(), output);
        } catch (IOException e) {
            return new ShellResult(-1, output);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new ShellResult(-1, output);
        } finally {
            process.destroy();
        }
    }
}
