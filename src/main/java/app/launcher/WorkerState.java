/*
 * Lists the states a worker moves through, from holding a CPU to being terminated.
 */
package app.launcher;

public enum WorkerState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    private WorkerState() {}
}
