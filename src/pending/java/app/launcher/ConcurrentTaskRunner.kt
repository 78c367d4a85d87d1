/*
 * Runs the task at index start, collecting into a context tagged with that index, while a shared
 * counter tracks unfinished runners.
 */
package app.launcher

import java.util.concurrent.atomic.AtomicInteger

@Suppress("UNCHECKED_CAST")
private suspend fun concurrentTaskRunner(
task: Array<ConcurrentTask<out Any?>>,
start: Int,
completedThreads: AtomicInteger,
onComplete: TaskCallback<out Any?>) {
    val work = task[start] as ConcurrentTask<Any?>
try {
     work.collectInto(TaskContext(onComplete, start))
} finally {
    // The last runner to finish notifies the callback
    if (completedThreads.decrementAndGet() == 0) {
    // Reached whether collection finished normally or threw.
    onComplete.onStop(null)
    }
}}
