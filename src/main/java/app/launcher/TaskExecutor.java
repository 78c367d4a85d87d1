package app.launcher;

import java.util.concurrent.Executor;

/** Runs tasks (on the thread or pool it stands for). */
public interface TaskExecutor extends Executor {
}
