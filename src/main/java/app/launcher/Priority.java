package app.launcher;

import java.util.concurrent.Executor;

/** Runs a task right away on the calling thread, at a priority (HIGHEST first). */
public final class Priority implements Executor {
    public static final Priority HIGHEST = new Priority(0);

    public final int level;

    public Priority(int level) {
        this.level = level;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
